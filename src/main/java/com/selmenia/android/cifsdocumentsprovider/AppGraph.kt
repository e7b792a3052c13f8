/*
 * Wires every manager, repository and ViewModel from the application context and one IO dispatcher
 * provider. Each app-wide object is a Provider wrapped in DoubleCheck, so its first get() builds
 * it and every later get() returns that same instance. The fields initialise top to bottom and
 * most pass other fields directly into a factory, so each may only refer to fields declared above
 * it; sendRepository reads notificationRepository inside a lambda, which runs only after
 * construction. Nothing is built until viewModelFactory, which injectMainActivity hands to
 * MainActivity, creates a ViewModel that needs it.
 */
package com.selmenia.android.cifsdocumentsprovider

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmenia.android.cifsdocumentsprovider.data.HostFinder
import com.selmenia.android.cifsdocumentsprovider.data.db.AppDatabase
import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao
import com.selmenia.android.cifsdocumentsprovider.data.db.DatabaseModule
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore_Factory
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager_Factory
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.FileDescriptorManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.FileDescriptorManager_Factory
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager_Factory
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.CoroutineDispatcherModule_ProvideIODispatcherFactory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.HostRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.HostRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.NotificationRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.NotificationRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.domain.repository.StorageRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.StorageRepository_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.PresentationModule
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity_GeneratedInjector
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel_HiltModules
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.FolderViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.FolderViewModel_HiltModules_KeyModule_ProvideFactory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.home.HomeViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.home.HomeViewModel_HiltModules
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainViewModel_HiltModules
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.HostViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.HostViewModel_HiltModules
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.SettingsViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.SettingsViewModel_HiltModules
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.send.SendViewModel_Factory
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.send.SendViewModel_HiltModules_KeyModule_ProvideFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The app's dependency graph, built by hand the way Dagger's generated component would be:
 * every class through its committed factory, app-wide single instances through DoubleCheck.
 */
class AppGraph(context: Context) : MainActivity_GeneratedInjector {
    /**
     * Reads applicationContext on every get(), so no provider keeps hold of an activity even if
     * one was passed to the constructor.
     */
    private val contextProvider = Provider { context.applicationContext }
    /**
     * Passed as a provider to the factories, and also read through get() by the HostFinder lambda
     * and the send watcher's scope.
     */
    private val ioDispatcher = CoroutineDispatcherModule_ProvideIODispatcherFactory.create()

    /**
     * One instance reaches StorageClientManager, AppRepository and EditRepository alike.
     */
    val sshKeyManager: Provider<SshKeyManager> = DoubleCheck.provider(SshKeyManager_Factory.create(contextProvider))
    val fileDescriptorManager: Provider<FileDescriptorManager> =
        DoubleCheck.provider(FileDescriptorManager_Factory.create(contextProvider))
    val appPreferencesDataStore: Provider<AppPreferencesDataStore> =
        DoubleCheck.provider(AppPreferencesDataStore_Factory.create(contextProvider))
    /**
     * The HostFinder provider is not wrapped in DoubleCheck, so each get() on it builds a new
     * HostFinder from the application context and the IO dispatcher.
     */
    val hostRepository: Provider<HostRepository> = DoubleCheck.provider(HostRepository_Factory.create(
        { HostFinder(contextProvider.get(), ioDispatcher.get()) },
        appPreferencesDataStore,
    ))

    val appDatabase: Provider<AppDatabase> =
        DoubleCheck.provider(Provider { DatabaseModule.provideAppDatabase(contextProvider.get()) })
    /**
     * Cached so every repository shares the DAO of the one database.
     */
    val connectionSettingDao: Provider<ConnectionSettingDao> =
        DoubleCheck.provider(Provider { DatabaseModule.provideConnectionSettingDao(appDatabase.get()) })
    val documentFileManager: Provider<DocumentFileManager> =
        DoubleCheck.provider(DocumentFileManager_Factory.create(contextProvider))
    /**
     * Shared by EditRepository and StorageRepository, with the same DocumentFileManager,
     * FileDescriptorManager and SshKeyManager as the rest of the graph.
     */
    val storageClientManager: Provider<StorageClientManager> = DoubleCheck.provider(
        StorageClientManager_Factory.create(documentFileManager, fileDescriptorManager, sshKeyManager),
    )
    val appRepository: Provider<AppRepository> = DoubleCheck.provider(
        AppRepository_Factory.create(appPreferencesDataStore, sshKeyManager, connectionSettingDao),
    )
    val editRepository: Provider<EditRepository> = DoubleCheck.provider(EditRepository_Factory.create(
        storageClientManager, documentFileManager, sshKeyManager, connectionSettingDao, ioDispatcher,
    ))
    /** The sends of shared files; the "send completed" notification whenever every item is done. */
    val sendRepository: Provider<SendRepository> = DoubleCheck.provider(Provider {
        // The list maps to true only when it is non-empty and no item is active, and
        // distinctUntilChanged lets only a change through, so the notification fires once per
        // false-to-true step. Example: [active, done] gives false; [done, done] gives true and
        // notifies; [done, done, done] stays true and does not notify again; an empty list gives
        // false and rearms it. DoubleCheck makes this block run once, so only one watcher starts,
        // and the scope is not stored, so nothing here cancels it.
        SendRepository_Factory.create(documentFileManager, ioDispatcher).get().also { repository ->
            repository.items.map { items -> items.isNotEmpty() && items.none { it.state.isActive } }.distinctUntilChanged()
                .filter { it }.onEach { notificationRepository.get().showSendCompleted() }.launchIn(CoroutineScope(ioDispatcher.get()))
        }
    })
    /**
     * The NotificationManager provider is not cached; each get() on it asks the application
     * context again.
     */
    val notificationRepository: Provider<NotificationRepository> = DoubleCheck.provider(NotificationRepository_Factory.create(
        contextProvider,
        Provider { PresentationModule.provideNotificationManager(contextProvider.get()) },
    ))
    /**
     * Gets the same storageClientManager, preferences store and DAO as the other repositories.
     */
    val storageRepository: Provider<StorageRepository> = DoubleCheck.provider(StorageRepository_Factory.create(
        storageClientManager, appPreferencesDataStore, connectionSettingDao, ioDispatcher,
    ))

    /** Creates the ViewModels, keyed by the committed `*_HiltModules.KeyModule` names. */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // Picks the constructor by comparing modelClass.name with the key strings, and throws
        // IllegalArgumentException for any other class.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val viewModel: ViewModel = when (modelClass.name) {
                // createSavedStateHandle requires the extras to carry a saved-state registry owner
                // and a view model store owner, or it throws; only the Host and Edit ViewModels
                // need it.
                HostViewModel_HiltModules.KeyModule.provide() ->
                    HostViewModel_Factory.newInstance(extras.createSavedStateHandle(), hostRepository.get())
                // Home, Edit and Folder ViewModels all receive the same EditRepository instance.
                HomeViewModel_HiltModules.KeyModule.provide() -> HomeViewModel_Factory.newInstance(editRepository.get())
                EditViewModel_HiltModules.KeyModule.provide() ->
                    EditViewModel_Factory.newInstance(extras.createSavedStateHandle(), editRepository.get())
                FolderViewModel_HiltModules_KeyModule_ProvideFactory.provide() ->
                    FolderViewModel_Factory.newInstance(editRepository.get())
                SettingsViewModel_HiltModules.KeyModule.provide() -> SettingsViewModel_Factory.newInstance(appRepository.get())
                // The first MainViewModel or SendViewModel to be created also starts the
                // send-completed watcher through sendRepository.get().
                MainViewModel_HiltModules.KeyModule.provide() ->
                    MainViewModel_Factory.newInstance(appRepository.get(), sendRepository.get())
                SendViewModel_HiltModules_KeyModule_ProvideFactory.provide() -> SendViewModel_Factory.newInstance(sendRepository.get())
                else -> throw IllegalArgumentException("Unknown ViewModel: ${modelClass.name}")
            }
            // Class.cast throws ClassCastException if a key is ever mapped to the wrong
            // constructor, instead of leaving an unchecked generic cast to fail later.
            return modelClass.cast(viewModel)
        }
    }

    /**
     * Gives the activity this graph's single factory object; calling it again assigns the same
     * instance.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.viewModelFactory = viewModelFactory
    }
}

package com.selmenia.android.cifsdocumentsprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.Indeterminate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.IdlingResource
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.unit.toSize
import androidx.test.platform.app.InstrumentationRegistry
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Draws the activity's window, and the dialog showing over it (centred), into a PNG. */
fun Activity.savePng(path: String) {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    root.draw(canvas)
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
        canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
        dialog.draw(canvas)
    }
    File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Another app shares [uris] with the running activity (ACTION_SEND for one, ACTION_SEND_MULTIPLE for more). */
fun Activity.share(uris: List<Uri>) {
    val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
    else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
    InstrumentationRegistry.getInstrumentation().runOnMainSync {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent.setType("*/*"))
    }
}

/** Answers the last system picker the activity opened (ACTION_OPEN_DOCUMENT, ACTION_OPEN_DOCUMENT_TREE) with [uri]. */
fun Activity.pick(uri: Uri) {
    val request = generateSequence { shadowOf(this).nextStartedActivityForResult }.lastOrNull() ?: error("no picker open")
    InstrumentationRegistry.getInstrumentation().runOnMainSync {
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}

/** Busy while the app sends shared files: registered with a compose rule, waitForIdle waits for the sends. */
val sendingIdle = object : IdlingResource {
    override val isIdleNow: Boolean
        get() = (RuntimeEnvironment.getApplication() as App).graph.sendRepository.get().items.value
            .none { it.state == SendDataState.READY || it.state == SendDataState.PROGRESS }
}

/** Gives the device the address 127.0.0.1/24, so the host finder scans 127.0.0.1..127.0.0.254 only. */
fun useLoopbackNetwork() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val link = LinkProperties().apply { addLinkAddress(LinkAddress("127.0.0.1/24")) }
    shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, link)
}

/**
 * The start runner: `mvn -q test-compile && mvn -q exec:java`. Starts App and MainActivity under Robolectric,
 * prints the texts on screen, saves target/app.png, then runs one command a line from standard input
 * (`click TEXT` (a text or an icon's description), `type LABEL=TEXT` (`\n` a line break), `back`, `share PATH...` (another app shares
 * these local files), `pick URI` (answers the system picker the app opened last), `restart`; as the documents UI `ls`,
 * `cat`, `put`, `rename`, `delete`: see [documentsUi]) until its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp-xhdpi") // a width qualifier keeps a dialog with a text field from getting idle
class AppHost {
    @get:Rule(order = 0) val network = object : ExternalResource() {
        override fun before() = useLoopbackNetwork()
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test fun run() {
        compose.registerIdlingResource(sendingIdle)
        show()
        generateSequence(::readlnOrNull).forEach { line ->
            val (command, argument) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            compose.mainClock.advanceTimeBy(5_000) // time passes between commands: messages (snackbars) go
            runCatching {
                when (command) {
                    "click" -> compose.onAllNodes(hasText(argument) or hasContentDescription(argument)).onFirst()
                        .also(::scrollIntoView).performClick()
                    "type" -> argument.split("=", limit = 2).let { (label, text) ->
                        compose.onAllNodes(hasText(label) and hasSetTextAction()).onFirst().performTextReplacement(text.replace("\\n", "\n"))
                    }
                    "share" -> compose.activity.share(argument.split(" ").map { Uri.fromFile(File(it).absoluteFile) })
                    "pick" -> compose.activity.pick(Uri.parse(argument))
                    "back" -> compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
                    "restart" -> compose.activityRule.scenario.recreate()
                    "ls", "cat", "put", "rename", "delete" -> println(documentsUi(command, argument))
                    else -> error("unknown command: $command")
                }
            }.onFailure { println("error: ${it.message?.lineSequence()?.first()}") }
            show()
        }
    }

    /**
     * Scrolls the screen (the nearest scrollable around [node] that isn't a text field, which scrolls its own text)
     * until the node shows, as performScrollTo would if a text field held it.
     */
    private fun scrollIntoView(node: SemanticsNodeInteraction) {
        val semantics = node.fetchSemanticsNode()
        val target = Rect(semantics.positionInRoot, semantics.size.toSize())
        val scroller = generateSequence(semantics.parent) { it.parent }
            .firstOrNull { SemanticsActions.ScrollBy in it.config && SemanticsActions.SetText !in it.config } ?: return
        val view = scroller.boundsInRoot
        fun delta(start: Float, end: Float, viewStart: Float, viewEnd: Float) = when {
            end > viewEnd -> minOf(end - viewEnd, start - viewStart)
            start < viewStart -> start - viewStart
            else -> 0f
        }
        val (x, y) = delta(target.left, target.right, view.left, view.right) to delta(target.top, target.bottom, view.top, view.bottom)
        if (x == 0f && y == 0f) return
        compose.runOnIdle { scroller.config[SemanticsActions.ScrollBy].action?.invoke(x, y) }
        compose.waitForIdle()
    }

    private fun show() {
        runCatching { // while a screen shows indeterminate progress (connecting, loading), up to 30 s
            compose.waitUntil(30_000) { compose.onAllNodes(hasProgressBarRangeInfo(Indeterminate)).fetchSemanticsNodes().isEmpty() }
        }
        compose.waitForIdle()
        compose.activity.savePng("target/app.png")
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) + n.children.flatMap(::texts)
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes() // dialogs and menus add roots
        println("screen: ${roots.flatMap(::texts)} -> target/app.png")
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore().run(AppHost::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1) // Robolectric leaves non-daemon threads behind
        }
    }
}

/*
 * Starts local FTP/FTPS and SFTP servers once, the first time the object is used, and hands out
 * StorageConnection values pointing at them. init builds a PKCS12 keystore with the JDK's keytool
 * for TLS and registers one user with write access. It starts two FTP listeners and an SSH server
 * with password and public-key login, each on a port the OS chooses, and reads the real ports back
 * after start. The smb, ftp and sftp factories fill in these ports and credentials, with
 * parameters to inject a wrong password, another port or another login mode.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage

import com.jcraft.jsch.JSch
import com.jcraft.jsch.KeyPair
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import org.apache.ftpserver.DataConnectionConfigurationFactory
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.ssl.SslConfigurationFactory
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.config.keys.AuthorizedKeysAuthenticator
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory

/**
 * Servers on 127.0.0.1 for the storage tests: Apache FtpServer (FTP + explicit FTPS, implicit FTPS) and
 * MINA SSHD (SFTP, password or [sftpKey]) embedded, started once; SMB is the Samba of tools/samba.sh (port 4445).
 * User "user" / "secret" (SMB: smbtest / secret123).
 */
object TestServers {
    /**
     * Every file the servers use lives under this temporary directory: keystore, FTP home, SSH
     * keys and the SFTP root.
     */
    private val base: File = Files.createTempDirectory("storage-test").toFile()
    private const val USER = "user"
    private const val PASSWORD = "secret"
    const val KEY_PASSPHRASE = "phrase"

    /** A private RSA key (PEM, encrypted with [KEY_PASSPHRASE]) the SFTP server accepts. */
    val sftpKey: String

    private val ftpPorts: List<Int>
    val sftpPort: Int

    /**
     * Runs once, on first access to the object. The steps are ordered: the keystore must exist
     * before the FTP listeners load it, and the SSH key pair before authorized_keys is written.
     */
    init {
        val keystore = File(base, "ftp.p12")
        // waitFor blocks until keytool has finished, so the keystore file is complete before the
        // SSL configuration below reads it.
        ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "RSA",
            "-storetype", "PKCS12", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
            "-keystore", keystore.path, "-storepass", PASSWORD, "-keypass", PASSWORD, "-alias", "ftp",
        ).inheritIO().start().waitFor()
        val ftpRoot = File(base, "ftp").apply { mkdirs() }
        val ftp = FtpServerFactory()
        ftp.userManager = PropertiesUserManagerFactory().createUserManager().apply {
            save(BaseUser().apply {
                name = USER
                password = PASSWORD
                homeDirectory = ftpRoot.path
                authorities = listOf(WritePermission())
            })
        }
        // Two listeners named by their implicit flag, "false" for plain FTP with explicit FTPS and
        // "true" for implicit FTPS; getListener looks them up by these names later.
        listOf(false, true).forEach { implicit ->
            ftp.addListener("$implicit", ListenerFactory().apply {
                serverAddress = "127.0.0.1"
                // Port 0 lets the OS choose a free port; the real ports are only known after the
                // server starts.
                port = 0
                isImplicitSsl = implicit
                sslConfiguration = SslConfigurationFactory().apply {
                    keystoreFile = keystore
                    keystorePassword = PASSWORD
                }.createSslConfiguration()
                dataConnectionConfiguration = DataConnectionConfigurationFactory().apply {
                    // Passive data connections likewise use ports the OS picks, announced as
                    // 127.0.0.1.
                    passivePorts = "0"
                    passiveAddress = "127.0.0.1"
                    // Active mode is allowed so the FtpMode.ACTIVE case can open its data
                    // connection.
                    isActiveEnabled = true
                }.createDataConnectionConfiguration()
            }.createListener())
        }
        ftp.createServer().start()
        // Index 0 is the plain/explicit listener and index 1 the implicit one, matching the lookup
        // in ftp().
        ftpPorts = listOf(ftp.getListener("false").port, ftp.getListener("true").port)

        val keyPair = KeyPair.genKeyPair(JSch(), KeyPair.RSA, 2048)
        // The private key is written in PEM form, encrypted with KEY_PASSPHRASE, which sftp()
        // passes along with the key.
        sftpKey = ByteArrayOutputStream().also { keyPair.writePrivateKey(it, KEY_PASSPHRASE.toByteArray()) }.toString()
        val authorizedKeys = File(base, "authorized_keys")
        // The public half, with comment "test", becomes the only line of the authorized_keys file
        // the server checks key logins against.
        authorizedKeys.outputStream().use { keyPair.writePublicKey(it, "test") }
        val sshd = SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            port = 0
            // The host key is generated into base/host_key, the key that clients record in
            // known_hosts.
            keyPairProvider = SimpleGeneratorHostKeyProvider(File(base, "host_key").toPath())
            setPasswordAuthenticator { user, password, _ -> user == USER && password == PASSWORD }
            publickeyAuthenticator = AuthorizedKeysAuthenticator(authorizedKeys.toPath())
            subsystemFactories = listOf(SftpSubsystemFactory())
            // SFTP paths are rooted at base/sftp, so the empty folder in sftp() points at that
            // directory.
            fileSystemFactory = VirtualFileSystemFactory(File(base, "sftp").apply { mkdirs() }.toPath())
        }
        sshd.start()
        sftpPort = sshd.port
    }

    fun smb(type: StorageType, password: String = "secret123", port: Int = 4445) =
        StorageConnection.Cifs(type, "127.0.0.1", port, "share", "smbtest", password)

    /**
     * When port is null, the port is chosen by implicit: the implicit-FTPS listener or the
     * plain/explicit one.
     */
    fun ftp(type: StorageType, password: String = PASSWORD, implicit: Boolean = false, mode: FtpMode = FtpMode.PASSIVE, port: Int? = null) =
        StorageConnection.Ftp(type, "127.0.0.1", port ?: ftpPorts[if (implicit) 1 else 0], "", USER, password, mode = mode, isFtpsImplicit = implicit)

    /**
     * Password login by default. Passing password = null with keyData gives a key login.
     * ignoreKnownHosts defaults to true so tests only meet host key checks when they ask for them.
     */
    fun sftp(password: String? = PASSWORD, keyData: String? = null, ignoreKnownHosts: Boolean = true, port: Int = sftpPort) =
        StorageConnection.Sftp(
            StorageType.APACHE_SFTP, "127.0.0.1", port, "", USER, password,
            keyData = keyData, keyPassphrase = KEY_PASSPHRASE, ignoreKnownHosts = ignoreKnownHosts,
        )

    /** A port nothing listens on. */
    fun closedPort(): Int = ServerSocket(0).use { it.localPort }
}

package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.content.Context
import com.jcraft.jsch.JSch
import com.jcraft.jsch.KeyPair
import java.io.File
import java.util.Base64

/** One known_hosts entry; [key] is the Base64 public key. */
data class KnownHost(val host: String, val type: String, val key: String)

/** SSH private keys (imported as text, kept in RemoteConnection.keyData) and the app's known_hosts file. */
class SshKeyManager(private val context: Context) {

    /** The known_hosts file the SFTP client checks and adds host keys to (JSch adds only to an existing file). */
    val knownHostPath: String = File(context.filesDir, "known_hosts").apply { createNewFile() }.absolutePath

    /**
     * A new JSch is made on each call, so the known_hosts file is read afresh every time.
     */
    private fun repository() = JSch().apply { setKnownHosts(knownHostPath) }.hostKeyRepository

    fun getKnownHosts(): List<KnownHost> =
        repository().hostKey.orEmpty().map { KnownHost(it.host, it.type, it.key) }

    /**
     * The key is stored Base64-encoded and decoded back to bytes for the match.
     */
    fun deleteKnownHost(knownHost: KnownHost) {
        // remove() rewrites the known_hosts file
        repository().remove(knownHost.host, knownHost.type, Base64.getDecoder().decode(knownHost.key))
    }

    /** Returns the key text if it is a private key (encrypted or not); throws otherwise. */
    fun importKey(text: String): String {
        // Parsing is the check: load throws for text that is not a private key. A null passphrase
        // lets an encrypted key pass without decrypting it.
        load(text)
        return text.trim() + "\n"
    }

    private fun load(key: String): KeyPair = KeyPair.load(JSch(), key.toByteArray(), null)
}

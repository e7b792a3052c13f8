package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile
import java.io.FileNotFoundException
import java.io.OutputStream

/** Documents picked in the system pickers: single files (content:// or file://) and folder trees. */
class DocumentFileManager(private val context: Context) {
    private val resolver get() = context.contentResolver

    private fun single(uri: Uri): DocumentFile? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) DocumentFile.fromFile(uri.toFile())
        else DocumentFile.fromSingleUri(context, uri)

    fun getFileName(uri: Uri): String? = single(uri)?.name

    fun getFileSize(uri: Uri): Long = single(uri)?.length() ?: 0

    fun readBytes(uri: Uri): ByteArray =
        resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException(uri.toString())

    /** The document URI of the child [name] in the picked folder [treeUri], or null. */
    fun findFile(treeUri: Uri, name: String): Uri? = DocumentFile.fromTreeUri(context, treeUri)?.findFile(name)?.uri

    /** Creates [name] in the picked folder [treeUri]; its document URI, or null if the provider refused. */
    fun createFile(treeUri: Uri, name: String, mimeType: String): Uri? =
        DocumentFile.fromTreeUri(context, treeUri)?.createFile(mimeType, name)?.uri

    /** Opens [uri] for writing from its start (truncating). */
    fun openOutputStream(uri: Uri): OutputStream =
        resolver.openOutputStream(uri, "wt") ?: throw FileNotFoundException(uri.toString())
}

/*
 * Finds and writes audio rows in the shared MediaStore, and feeds bundled assets to a MediaPlayer.
 * soundUri first asks existingRingtoneUri, which relies on findId's title match. On a match it
 * returns that row. Otherwise it inserts a new row and fills it with the asset's bytes.
 * prepareFromAsset is separate and reads the asset in place, without going through the MediaStore.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * The MediaStore and asset steps of SoundCatalog: finding a sound already exported as a
 * ringtone, exporting one through the MediaStore, and preparing a player from an asset.
 */
object TransactionUtils {
    private val audioUri: Uri get() = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    /** The id of the audio row titled [fileName], or null. */
    private fun findId(context: Context, fileName: String): Long? =
        context.contentResolver.query(
            audioUri, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.TITLE} = ?", arrayOf(fileName), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }

    /** Whether the sound is already in the MediaStore, so no new row is needed. */
    @JvmStatic
    fun isInMediaStore(context: Context, fileName: String): Boolean = findId(context, fileName) != null

    /** The Uri of the row already exported for the sound, or null. */
    @JvmStatic
    fun existingRingtoneUri(context: Context, fileName: String): Uri? =
        findId(context, fileName)?.let { ContentUris.withAppendedId(audioUri, it) }

    /**
     * The MediaStore Uri of the asset "raw/[assetFileName]": the existing row, or a new row under
     * Ringtones with the asset's bytes written into it.
     */
    @JvmStatic
    fun soundUri(context: Context, assetFileName: String): Uri {
        // The title written below equals assetFileName, so a second call for the same asset finds
        // this row and inserts nothing.
        existingRingtoneUri(context, assetFileName)?.let { return it }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, assetFileName)
            put(MediaStore.MediaColumns.TITLE, assetFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
            put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
        }
        // insert returns null when the provider adds no row, and that case becomes an
        // IllegalStateException naming the asset.
        val uri = context.contentResolver.insert(audioUri, values)
            ?: throw IllegalStateException("MediaStore refused $assetFileName")
        // The asset stream opens first and the row's output stream inside it; use closes both, the
        // output first, even when copyTo throws.
        context.assets.open("raw/$assetFileName").use { input ->
            context.contentResolver.openOutputStream(uri)!!.use { input.copyTo(it) }
        }
        return uri
    }

    /** Sets the asset "raw/[assetFileName]" as the player's source and prepares it. */
    @JvmStatic
    fun prepareFromAsset(context: Context, assetFileName: String, player: MediaPlayer) {
        // The descriptor covers the whole packaged file, so offset and length pick out this asset.
        // MediaPlayer lets the caller close the descriptor once setDataSource returns.
        context.assets.openFd("raw/$assetFileName").use {
            player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
        // prepare blocks the calling thread until the source is ready, and throws if it cannot be
        // prepared.
        player.prepare()
    }
}

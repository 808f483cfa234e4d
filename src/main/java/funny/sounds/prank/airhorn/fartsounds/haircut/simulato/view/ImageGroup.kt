/*
 * Builds the record gallery's day groups from MediaStore. preload queries the images and videos
 * whose display name starts with "CameraX-" and turns each row into a RecordPhoto or RecordVideo
 * with a millisecond timestamp. It then groups them by local calendar day and appends one
 * ImageGroup per day, newest day first and newest record first within a day. dayStart supplies the
 * grouping key and queryRecords supplies the rows.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordPhoto
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** One day of records: its date ("yyyy/M/d"), the day's start in ms as the sort key, its records. */
data class ImageGroup(@JvmField val date: String, @JvmField val groupKey: Long, @JvmField val records: MutableList<BaseRecordBean>)

/**
 * Fills the list with the photos and videos the prank camera saved ("CameraX-..." in MediaStore),
 * one group per day, newest day first.
 */
fun MutableList<ImageGroup>.preload(context: Context) {
    /**
     * The sort below decides the final order; records with exactly the same time keep photos ahead
     * of videos, because both the grouping and the sort are stable.
     */
    val records = queryRecords(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false) +
        queryRecords(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true)
    val format = SimpleDateFormat("yyyy/M/d", Locale.getDefault())
    /**
     * add appends, so groups already in the list stay ahead of these. Example: records at 10:00
     * and 18:00 on the same day share that day's midnight key and form one group, with the 18:00
     * record first.
     */
    records.groupBy { dayStart(it.sortKey) }.toSortedMap(reverseOrder()).forEach { (day, list) ->
        add(ImageGroup(format.format(Date(day)), day, list.sortedByDescending { it.sortKey }.toMutableList()))
    }
}

/**
 * Returns midnight in the device's default time zone, so the same record can fall on a different
 * day when the zone changes.
 */
private fun dayStart(time: Long): Long = Calendar.getInstance().run {
    timeInMillis = time
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

@Suppress("DEPRECATION")
private fun queryRecords(context: Context, collection: Uri, video: Boolean): List<BaseRecordBean> {
    val projection = mutableListOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED)
    if (video) projection += MediaStore.Video.VideoColumns.DURATION
    val result = ArrayList<BaseRecordBean>()
    // Column indexes below follow the projection order. A null cursor yields an empty list, and
    // use closes the cursor even if reading throws.
    context.contentResolver.query(
        collection, projection.toTypedArray(), MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?", arrayOf("CameraX-%"), null
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
            // A null DATA column becomes an empty path.
            val path = cursor.getString(1) ?: ""
            // DATE_ADDED is in seconds, so multiplying by 1000 gives milliseconds; for example, 5
            // becomes 5000.
            val time = cursor.getLong(2) * 1000L
            // Column 3 is DURATION, which exists only in the video projection.
            result += if (video) RecordVideo(uri, path, time, cursor.getLong(3)) else RecordPhoto(uri, path, time)
        }
    }
    return result
}

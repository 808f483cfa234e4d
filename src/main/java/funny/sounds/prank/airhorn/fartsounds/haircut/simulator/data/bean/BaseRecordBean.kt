/*
 * Defines the parcelable media items the lists hold. The sealed base writes uri, path and sortKey
 * in that order. RecordVideo appends duration, and each CREATOR reads the fields back in the same
 * order.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One recorded media file in the shared storage: its content Uri, file path and the key the lists
 * sort by (the time it was taken, in ms).
 */
sealed class BaseRecordBean : Parcelable {
    abstract val uri: Uri
    abstract val path: String
    abstract val sortKey: Long

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is a contract with the CREATORs below; moving a write without its
        // matching read shifts every later field.
        dest.writeParcelable(uri, flags)
        dest.writeString(path)
        dest.writeLong(sortKey)
    }
}

/** A photo taken on the prank camera. */
data class RecordPhoto(override val uri: Uri, override val path: String, override val sortKey: Long) : BaseRecordBean() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordPhoto> {
            // The Uri class loader lets readParcelable rebuild the Uri, and the !! turns a missing
            // uri or path into a NullPointerException.
            override fun createFromParcel(source: Parcel) = RecordPhoto(
                source.readParcelable(Uri::class.java.classLoader)!!, source.readString()!!, source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<RecordPhoto>(size)
        }
    }
}

/** A video recorded on the prank camera; duration in ms. */
data class RecordVideo(
    override val uri: Uri,
    override val path: String,
    override val sortKey: Long,
    val duration: Long
) : BaseRecordBean() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parent fields go first, so the parcel holds uri, path, sortKey, duration, matching the
        // four reads in createFromParcel.
        super.writeToParcel(dest, flags)
        dest.writeLong(duration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordVideo> {
            override fun createFromParcel(source: Parcel) = RecordVideo(
                source.readParcelable(Uri::class.java.classLoader)!!, source.readString()!!, source.readLong(), source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<RecordVideo>(size)
        }
    }
}

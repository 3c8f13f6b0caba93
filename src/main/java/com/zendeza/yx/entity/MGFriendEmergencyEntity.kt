/*
 * Lets a friend emergency record pass through an Android Parcel; writeToParcel writes the five
 * fields in declaration order and Creator reads them back in that same order, so both must change
 * together.
 */
package com.zendeza.yx.entity

import android.os.Parcel
import android.os.Parcelable

data class MGFriendEmergencyEntity(
    val userId: Long,
    val username: String,
    val avatar: String,
    val phone: String,
    val state: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(userId)
            writeString(username)
            writeString(avatar)
            writeString(phone)
            writeInt(state)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MGFriendEmergencyEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MGFriendEmergencyEntity> {
        /**
         * The !! asserts throw if a string slot reads back null.
         */
        override fun createFromParcel(parcel: Parcel): MGFriendEmergencyEntity {
            return MGFriendEmergencyEntity(
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MGFriendEmergencyEntity?> {
            return arrayOfNulls(size)
        }
    }
}

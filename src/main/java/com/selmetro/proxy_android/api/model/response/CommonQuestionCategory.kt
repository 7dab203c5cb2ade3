/*
 * Holds one FAQ category and its question-and-answer entries. Gson fills it from JSON through the
 * SerializedName keys, and it moves between Android components as a Parcelable. writeToParcel
 * writes the scalar fields, then the nested list through each entry's own writeToParcel. The
 * Parcel constructor reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both sides together. Booleans travel as the ints 1 or 0, and the nested
 * CommonQuestionCategoryData keeps the same write/read pairing for its nine fields.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 常见问题分类
 */
data class CommonQuestionCategory(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("created_at")
    val createdAt: Long = 0L,

    @SerializedName("deleted_at")
    val deletedAt: Long = 0L,

    @SerializedName("locale")
    val locale: Long = 0L,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("created_by")
    val createdBy: String? = "",

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("faqs")
    val faqList: MutableList<CommonQuestionCategoryData>? = mutableListOf()

):Parcelable{
    /**
     * Reads values by position in the order writeToParcel wrote them, and a name or createdBy
     * written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // presence flag, then size and the items
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Each entry is rebuilt by the nested creator, which reads exactly the nine values
            // that entry wrote, so the parcel is left at the start of the next entry.
            CommonQuestionCategoryData.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createdAt)
        parcel.writeLong(deletedAt)
        parcel.writeLong(locale)
        parcel.writeString(name)
        parcel.writeString(createdBy)
        parcel.writeInt(if (status) 1 else 0)
        val list = faqList
        // A null list writes only the 0 flag and reads back as null, not as an empty list. An
        // empty list writes 1 and then size 0, and reads back as an empty list.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the constructor's MutableList(size) knows how many
            // entries to read; for example, two FAQs write 1, then 2, then both entries' fields.
            parcel.writeInt(list.size)
            for (data in list) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild the class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommonQuestionCategory> {
        override fun createFromParcel(parcel: Parcel): CommonQuestionCategory {
            return CommonQuestionCategory(parcel)
        }

        /**
         * The returned array holds only nulls, which the caller fills.
         */
        override fun newArray(size: Int): Array<CommonQuestionCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 常见问题分类中的faqList
     */
    data class CommonQuestionCategoryData(
        @SerializedName("id")
        val id: Long = 0L,

        @SerializedName("created_at")
        val createdAt: Long = 0L,

        @SerializedName("updated_at")
        val updatedAt: Long = 0L,

        @SerializedName("deleted_at")
        val deletedAt: Long = 0L,

        @SerializedName("category_id")
        val categoryId: Long = 0L,

        @SerializedName("question")
        val question: String? = "",

        @SerializedName("answer")
        val answer: String? = "",

        @SerializedName("created_by")
        val createdBy: String? = "",

        @SerializedName("status")
        val status: Boolean = false,

        ):Parcelable{
        /**
         * Reads five longs, then three nullable strings, then the status int, where any nonzero
         * value means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer class calls this for each list entry, so this write order is also part of the
         * outer parcel's layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(createdAt)
            parcel.writeLong(updatedAt)
            parcel.writeLong(deletedAt)
            parcel.writeLong(categoryId)
            parcel.writeString(question)
            parcel.writeString(answer)
            parcel.writeString(createdBy)
            parcel.writeInt(if (status) 1 else 0)
        }

        /**
         * Used by the outer constructor to read each FAQ entry in turn.
         */
        companion object CREATOR : Parcelable.Creator<CommonQuestionCategoryData> {
            override fun createFromParcel(parcel: Parcel): CommonQuestionCategoryData {
                return CommonQuestionCategoryData(parcel)
            }

            override fun newArray(size: Int): Array<CommonQuestionCategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the two navigation arguments of the image viewer: the URL list and the starting position.
 * Both can be written to and read back from a Bundle or a SavedStateHandle under the keys
 * "imageUrlList" and "initialSelectedPos". Reading rejects a missing key and a null value for
 * either argument by throwing IllegalArgumentException.
 */
package com.norriria.watts.feature.zendesk.presentation.imageview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * equals, hashCode and toString are overridden because the data-class versions would compare and
 * print the array by identity rather than by its contents.
 */
data class ZenDeskImageViewFragmentArgs(
  val imageUrlList: Array<String>,
  val initialSelectedPos: Int
) : NavArgs {
  /**
   * Writes both values under the same keys that fromBundle reads, so a round trip gives back an
   * equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("imageUrlList", this.imageUrlList)
    result.putInt("initialSelectedPos", this.initialSelectedPos)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, matching what fromSavedStateHandle expects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("imageUrlList", this.imageUrlList)
    result.set("initialSelectedPos", this.initialSelectedPos)
    return result
  }

  /**
   * Two instances are equal only if they are the same class, their URL arrays hold the same
   * strings in the same order, and their positions match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ZenDeskImageViewFragmentArgs

    if (!imageUrlList.contentEquals(other.imageUrlList)) return false
    if (this.initialSelectedPos != other.initialSelectedPos) return false

    return true
  }

  /**
   * Combines the array's content hash with the position, so equal objects get equal hashes; for
   * example, content hash 10 and position 2 give 31 * 10 + 2 = 312.
   */
  override fun hashCode(): Int {
    var result = imageUrlList.contentHashCode()
    result = 31 * result + this.initialSelectedPos
    return result
  }

  /**
   * contentToString prints the array's elements instead of the array reference.
   */
  override fun toString(): String {
    return """ZenDeskImageViewFragmentArgs(imageUrlList=${imageUrlList.contentToString()}, initialSelectedPos=${this.initialSelectedPos})"""
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZenDeskImageViewFragmentArgs {
      // Sets the class loader before any value is read so the Bundle can unpack its contents.
      bundle.classLoader = ZenDeskImageViewFragmentArgs::class.java.classLoader
      val __imageUrlList : Array<String>?
      if (bundle.containsKey("imageUrlList")) {
        // A key that is present but holds null, or holds a value that is not a string array, comes
        // back as null and is rejected below.
        __imageUrlList = bundle.getStringArray("imageUrlList")
        if (__imageUrlList == null) {
          throw IllegalArgumentException("Argument \"imageUrlList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrlList\" is missing and does not have an android:defaultValue")
      }
      val __initialSelectedPos : Int
      if (bundle.containsKey("initialSelectedPos")) {
        // getInt is used only after containsKey, because on a missing key it would silently return
        // 0.
        __initialSelectedPos = bundle.getInt("initialSelectedPos")
      } else {
        throw IllegalArgumentException("Required argument \"initialSelectedPos\" is missing and does not have an android:defaultValue")
      }
      return ZenDeskImageViewFragmentArgs(__imageUrlList, __initialSelectedPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZenDeskImageViewFragmentArgs {
      val __imageUrlList : Array<String>?
      if (savedStateHandle.contains("imageUrlList")) {
        // The value is read as nullable so a stored null is caught here instead of failing later.
        __imageUrlList = savedStateHandle["imageUrlList"]
        if (__imageUrlList == null) {
          throw IllegalArgumentException("Argument \"imageUrlList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrlList\" is missing and does not have an android:defaultValue")
      }
      // Declared as Int? so that a null stored under the key can be detected before the value is
      // unboxed into the constructor.
      val __initialSelectedPos : Int?
      if (savedStateHandle.contains("initialSelectedPos")) {
        __initialSelectedPos = savedStateHandle["initialSelectedPos"]
        if (__initialSelectedPos == null) {
          throw IllegalArgumentException("Argument \"initialSelectedPos\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialSelectedPos\" is missing and does not have an android:defaultValue")
      }
      return ZenDeskImageViewFragmentArgs(__imageUrlList, __initialSelectedPos)
    }
  }
}

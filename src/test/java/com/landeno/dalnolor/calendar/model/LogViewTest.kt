/*
 * Writes a LogView holding one LogDetail option through Java object streams and reads it back,
 * expecting a copy equal to the one written.
 */
package com.landeno.dalnolor.calendar.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class LogViewTest {

    @Test
    fun aLogCategoryWithItsOptionsSurvivesJavaSerialization() {
        val flow = LogView(heading = "Flow", periodFactors = arrayListOf(LogDetail(1, "Light", true, 0, "", "Flow", "m1")),
            userType = arrayListOf("period"), isMultiSelectable = false, sub_heading = "", deeplink = "",
            deeplink_value = "", title = "", enteryValue = "", enteryUnit = "", toolType = "")

        // writeObject throws if LogView or anything it holds is not serializable, so reaching the
        // assertion already shows the whole graph can be written.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(flow) } }.toByteArray()

        // readObject returns a new object, so this passes only when LogView's equals treats the
        // read-back copy as equal.
        assertEquals(flow, ObjectInputStream(bytes.inputStream()).use { it.readObject() })
    }
}

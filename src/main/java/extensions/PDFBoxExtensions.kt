/*
 * Saves a PDF document into memory and returns it as a stream; a null document gives an empty
 * stream.
 */
package extensions

import com.tom_roush.pdfbox.pdmodel.PDDocument

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun PDDocument?.toInputStream(): InputStream {
    val output = ByteArrayOutputStream()
    this?.save(output)
    return ByteArrayInputStream(output.toByteArray())
}

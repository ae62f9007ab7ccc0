/*
 * Reads a whole file into a byte array sized from its length; readFully fails with EOFException if
 * the file holds fewer bytes than that.
 */
package co.ixtenia.ixtenia.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class IOUtil {
    public static byte[] readFile(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        return bytes;
    }
}

/*
 * Language entry with id and name; both fields are package-private, so only this package can read
 * them.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicLanguages implements Serializable {
    int id;
    String name;
}

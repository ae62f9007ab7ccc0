/*
 * Skill entry with id, name and display_name, all package-private to this package.
 */
package co.ixtenia.ixtenia.data.net;

import java.io.Serializable;

public class SeekerDynamicSkills implements Serializable {
    int id;
    String name;
    String display_name;
}

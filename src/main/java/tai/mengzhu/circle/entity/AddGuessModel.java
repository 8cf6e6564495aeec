/*
 * Holds a list of option strings and an integer position.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class AddGuessModel {

    public List<String> options;

    public int pos;
}

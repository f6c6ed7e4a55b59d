/*
 * Declares six shared q_2 constants, each built once from a dotted identifier string; all six
 * share one arc prefix and differ only in their last two arcs (1 or 3, then 2 to 4).
 */
package app.oid;

import F4.q_2;

public interface ObjectIdentifiers {

    public static final q_2 suite1Id2 = new q_2("1.2.392.200011.61.1.1.1.2");

    public static final q_2 suite1Id3 = new q_2("1.2.392.200011.61.1.1.1.3");

    public static final q_2 suite1Id4 = new q_2("1.2.392.200011.61.1.1.1.4");

    public static final q_2 suite3Id2 = new q_2("1.2.392.200011.61.1.1.3.2");

    public static final q_2 suite3Id3 = new q_2("1.2.392.200011.61.1.1.3.3");

    public static final q_2 suite3Id4 = new q_2("1.2.392.200011.61.1.1.3.4");
}

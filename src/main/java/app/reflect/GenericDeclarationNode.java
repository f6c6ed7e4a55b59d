/*
 * Extends DeclarationBase with access to its type parameters as an ArrayList.
 */
package app.reflect;

import java.util.ArrayList;

public interface GenericDeclarationNode extends DeclarationBase {
    ArrayList getTypeParameters();
}

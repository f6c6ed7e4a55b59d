/*
 * Extends DeclarationBase with listing all annotations and fetching one by fqName.
 */
package app.reflect;

import java.util.Collection;

public interface AnnotatedDeclaration extends DeclarationBase {

    Collection getAnnotations();

    K2.e_2 getAnnotation(c3.c_2 fqName);
}

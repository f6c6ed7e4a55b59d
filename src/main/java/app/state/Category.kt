/*
 * Selection case that carries a category name for the back stack.
 */
package app.state

data class Category(val name: String) : Selection()

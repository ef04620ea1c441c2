/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package app.bean.wrapper;

public class EmptyPlaceholder {
}

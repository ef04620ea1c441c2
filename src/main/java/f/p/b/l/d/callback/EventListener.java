/*
 * Callback with no arguments or result, run when an event occurs.
 */
package f.p.b.l.d.callback;

public interface EventListener
{
 public void onEvent();
}

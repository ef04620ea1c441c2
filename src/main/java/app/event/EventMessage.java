/*
 * Carries an int code and an optional payload of type T, which EventPoster posts through EventBus;
 * ofCode leaves data null, and both factories return the raw type.
 */
package app.event;

public class EventMessage<T> {
    public int code;
    public T data;

    public EventMessage(int code) {
        this.code = code;
    }
    public static EventMessage ofCode(int code) {
        return new EventMessage(code);
    }
    public static <T> EventMessage ofCodeAndData(int code, T data) {
        return new EventMessage(code, data);
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }
}

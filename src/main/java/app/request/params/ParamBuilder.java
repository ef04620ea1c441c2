/*
 * Mutable holder for a priority and a label whose setters return this, so calls can be chained.
 */
package app.request.params;

public class ParamBuilder {
    public int priority;
    public String label;

    public ParamBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ParamBuilder setLabel(String label) {
        this.label = label;
        return this;
    }
}

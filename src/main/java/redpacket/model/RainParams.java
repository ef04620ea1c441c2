/*
 * Mutable holder of a count and a label; each setter returns the same instance, so calls can
 * chain.
 */
package redpacket.model;

public class RainParams {
    public int count;
    public String label;

    public RainParams setCount(int count) {
        this.count = count;
        return this;
    }

    public RainParams setLabel(String label) {
        this.label = label;
        return this;
    }
}

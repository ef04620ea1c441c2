// Stand-in for itimetraveler WheelPicker's PicketOptions: whether columns depend on the ones before them and whether wheels wrap.
package io.itimetraveler.widget.picker;

public class PicketOptions {
    /** A change in one column recounts the rows of the columns after it. */
    public final boolean linkage;
    public final boolean cyclic;

    private PicketOptions(Builder builder) {
        linkage = builder.linkage;
        cyclic = builder.cyclic;
    }

    public static final class Builder {
        private boolean linkage;
        private boolean cyclic;

        public Builder linkage(boolean linkage) {
            this.linkage = linkage;
            return this;
        }

        public Builder cyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public PicketOptions build() {
            return new PicketOptions(this);
        }
    }
}

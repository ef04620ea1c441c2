/*
 * Empty class that holds no state and has only an explicit no-argument constructor.
 */
package redpacket.model;

public class RainMarker {

    public RainMarker() {

    }
}

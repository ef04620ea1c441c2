package app.util2;

/** DensityUtil's conversions, under the name DensityUtils that part of the code imports. */
public class DensityUtils extends DensityUtil {
}

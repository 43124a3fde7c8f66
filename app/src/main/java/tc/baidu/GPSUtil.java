/*
 * Shifts a GCJ-02 coordinate to BD-09 by nudging its distance and angle from the origin, then
 * adding fixed latitude and longitude offsets.
 */
package tc.baidu;

/**
 * Coordinate conversion between the Chinese map datums.
 */
public class GPSUtil {
	private static final double X_PI = Math.PI * 3000.0 / 180.0;

	/**
	 * GCJ-02 (the national survey datum) to Baidu's BD-09.
	 *
	 * @return {latitude, longitude} in BD-09
	 */
	public static double[] gcj02_To_Bd09(double lat, double lng) {
		double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
		double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
		return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
	}
}

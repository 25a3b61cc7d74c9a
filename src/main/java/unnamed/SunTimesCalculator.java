/*
 * Computes sunrise and sunset instants for a latitude, longitude and moment, and stores them with
 * a status in public mutable fields, so one instance is reused across calls. computeSunTimes turns
 * the time into a day count and builds a transit day and a declination from sine terms. It then
 * solves for the cosine of the hour angle. A cosine at or past ±1 leaves both times at -1.
 */
package unnamed;

public final class SunTimesCalculator {
   public static SunTimesCalculator sInstance;
   /**
    * Preset value with status -3, a sunrise one above Long.MIN_VALUE and a sunset of -1; its
    * fields are not final.
    */
   public static final SunTimesCalculator DEFAULT = new SunTimesCalculator(-3, -9223372036854775807L, -1L);
   public int status;
   public long sunriseMillis;
   public long sunsetMillis;

   public SunTimesCalculator(int status, long sunriseMillis, long sunsetMillis) {
      this.status = status;
      this.sunriseMillis = sunriseMillis;
      this.sunsetMillis = sunsetMillis;
   }

   public void computeSunTimes(double latitude, double longitude, long timeMillis) {
      // Days since 2000-01-01 12:00 UTC
      float daysSince2000 = (timeMillis - 946728000000L) / 8.64E7F;
      // daysSince2000 is a float, so its step grows with distance from the epoch: around 9000 days
      // it is about 0.001 day, roughly 84 s.
      float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6 + center2 + 1.796593063 + 3.141592653589793;
      double longitudeFraction = -longitude / 360.0;
      // Rounds to a whole day after shifting by the longitude fraction, then adds the shift back.
      // For example, day 100.3 at longitude 90 has fraction -0.25, so round(100.5491) = 101,
      // giving 100.7509.
      double approxTransit = Math.round(daysSince2000 - 0.0009F - longitudeFraction) + 0.0009F + longitudeFraction;
      double transitWithAnomaly = Math.sin(anomaly) * 0.0053 + approxTransit;
      double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitWithAnomaly;
      double sinLongitude = Math.sin(eclipticLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRadians = 0.01745329238474369 * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRadians);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRadians);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // The sun never sets or never rises on this day
      if (cosHourAngle >= 1.0) {
         // At or above 1 no real hour angle exists, so both times become -1 and status is 1.
         this.status = 1;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
      } else if (cosHourAngle <= -1.0) {
         // At or below -1 the times are likewise -1, but status is 0.
         this.status = 0;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
      } else {
         // Dividing by 2π turns radians into a fraction of a day; for example acos(0) = π/2 gives
         // 0.25 day, six hours either side of transit.
         double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
         // Day values scale by 86,400,000 ms per day and shift back by the same epoch offset that
         // was subtracted at the start.
         this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
         this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
         // Status 0 only when timeMillis lies after the sunrise value and before the sunset value;
         // otherwise 1.
         if (this.sunriseMillis < timeMillis && this.sunsetMillis > timeMillis) {
            this.status = 0;
         } else {
            this.status = 1;
         }

      }
   }

   /**
    * Leaves status and both times at 0.
    */
   public SunTimesCalculator() {
   }
}

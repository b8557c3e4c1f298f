/*
 * Generates a synthetic track. Each nextFrame call moves a planar position in metres east (posX)
 * and north (posY) of origin, then projects it to latitude and longitude and returns a
 * SessionTrackPoint. Speed eases toward a target drawn from speedRange, with periodic retargeting
 * and occasional pauses. The heading wanders at random, steers toward target when one is set, or
 * turns back toward origin once outside bounds. With allowStops, rare frames instead jump the
 * position and advance the clock by a long gap. Every random draw comes from the injected Random,
 * so a seeded Random repeats the same track.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class PositionSimulator {
    public final Random random;

    public final long startTime;
    public final GeoPoint origin;
    public final boolean allowStops;
    public final ClosedFloatingPointRange<Double> speedRange;
    public final double maxTurn;
    public final double maxStep;
    public final Offset bounds;

    public double posX;
    public double posY;
    /**
     * Heading is in radians clockwise from north, because moves apply sin to east and cos to
     * north.
     */
    public double heading;
    public double speed;
    public double targetSpeed;
    /**
     * The sum of step lengths, not counting the first frame's move.
     */
    public double distance;
    public double accuracy;
    public double altitude;
    public Offset target;
    /**
     * The simulated clock placed in each point, separate from the timestamp argument; it advances
     * about a second per normal frame and by minutes or hours on gap and halt frames.
     */
    public long nextTime;
    public int tickCount;
    public boolean paused;
    public int pauseTicks;
    public int retargetTicks;

    public PositionSimulator(
            Random random,
            long startTime,
            GeoPoint origin,
            double initialHeading,
            boolean allowStops,
            ClosedFloatingPointRange<Double> speedRange,
            double maxTurn,
            double maxStep,
            Offset bounds
    ) {
        random.getClass();
        origin.getClass();
        speedRange.getClass();
        this.random = random;
        this.startTime = startTime;
        this.origin = origin;
        this.allowStops = allowStops;
        this.speedRange = speedRange;
        this.maxTurn = maxTurn;
        this.maxStep = maxStep;
        this.bounds = bounds;
        this.heading = initialHeading;
        this.accuracy = 6.0;
        this.nextTime = startTime;
        this.altitude = 180.0;
        // The first target speed is drawn from speedRange and speed starts at it, so the first
        // frames need no ramp-up.
        this.targetSpeed = randomHeading();
        // Kotlin's nextInt excludes the upper bound, so countdowns run 35 to 120 frames.
        this.retargetTicks = random.nextInt(35, 121);
        this.speed = targetSpeed;
    }

    public final double randomHeading() {
        // Draws uniformly from speedRange, excluding its end; the end must exceed the start, or
        // Kotlin's nextDouble throws IllegalArgumentException.
        return random.nextDouble(((Number) speedRange.getStart()).doubleValue(), ((Number) speedRange.getEndInclusive()).doubleValue());
    }

    public final SessionTrackPoint nextFrame(long timestamp) {
        boolean halt = false;
        boolean gap = false;
        double step = 0.0;
        double r = random.nextDouble();
        // r is drawn once, so a halt happens with probability 0.000025, about 1 frame in 40000. A
        // gap happens with the remaining 0.000225 below 0.00025, about 1 in 4444. Neither happens
        // on the first frame. A halt jumps 500 to 3000 m and adds 1 to 7 hours; a gap jumps 120 to
        // 500 m and adds 2 to 44 minutes.
        if (allowStops && tickCount > 0 && r < 0.000025) {
            jitter(random.nextDouble(500.0, 3000.0));
            nextTime += TimeUnit.HOURS.toMillis(random.nextLong(1L, 8L));
            halt = true;
        } else if (allowStops && tickCount > 0 && r < 0.00025) {
            jitter(random.nextDouble(120.0, 500.0));
            nextTime += TimeUnit.MINUTES.toMillis(random.nextLong(2L, 45L));
            gap = true;
        } else {
            if (paused) {
                // The pause countdown runs only once speed has reached 0, so braking time is not
                // counted against the pause.
                if (speed <= 0.0 && --pauseTicks <= 0) {
                    paused = false;
                    targetSpeed = randomHeading();
                    retargetTicks = random.nextInt(35, 121);
                }
            } else if (retargetTicks > 0) {
                retargetTicks = retargetTicks - 1;
            } else if (random.nextDouble() < 0.25) {
                paused = true;
                pauseTicks = random.nextInt(7, 15);
            } else {
                targetSpeed = randomHeading();
                retargetTicks = random.nextInt(35, 121);
            }
            double goal = paused ? 0.0 : targetSpeed;
            // Braking may change speed 2.5 times faster than accelerating. With maxStep 0.45 and
            // speed 5 toward goal 0, the change is clamped to -1.125, giving 3.875; from 0 toward
            // 3 it rises only 0.45.
            double cap = maxStep * (goal < speed ? 2.5 : 1.0);
            speed = speed + RangesKt.coerceIn(goal - speed, -cap, cap);
            if (speed < 0.0) {
                speed = 0.0;
            }
            if (speed <= 0.0) {
                step = 0.0;
            } else {
                // Noise of ±1.75% is applied, then the step is capped at the top of speedRange.
                step = speed * (1.0 + (random.nextDouble() - 0.5) * 0.035);
                double ceiling = ((Number) speedRange.getEndInclusive()).doubleValue();
                if (step > ceiling) {
                    step = ceiling;
                }
            }
            double steer;
            if (target != null) {
                double dx = target.eastMeters - posX;
                double dy = target.northMeters - posY;
                // atan2(dx, dy) gives the bearing to the target in the same clockwise-from-north
                // convention as heading.
                double diff = Math.atan2(dx, dy) - heading;
                double twoPi = Math.PI * 2.0;
                // Wraps diff into [-π, π). Java's % keeps the dividend's sign, so negative results
                // get 2π added. For diff -4, (-4+π) % 2π is -0.858, plus 2π gives 5.425, and minus
                // π gives 2.283, the same angle as -4 + 2π.
                diff = (diff + Math.PI) % twoPi;
                if (diff != 0.0 && Math.signum(diff) != Math.signum(twoPi)) {
                    diff += twoPi;
                }
                diff -= Math.PI;
                // The turn toward the target is clamped to ±1.5·maxTurn, plus noise of
                // ±0.25·maxTurn.
                steer = heading + RangesKt.coerceIn(diff, -(maxTurn * 1.5), maxTurn * 1.5) + (random.nextDouble() - 0.5) * maxTurn * 0.5;
            } else if (bounds != null && (Math.abs(posX) > bounds.eastMeters || Math.abs(posY) > bounds.northMeters)) {
                steer = Math.atan2(-posX, -posY) + (random.nextDouble() - 0.5) * maxTurn;
            } else {
                // With neither a target nor a bounds breach, the heading drifts by up to
                // ±0.5·maxTurn.
                steer = heading + (random.nextDouble() - 0.5) * maxTurn;
            }
            heading = steer;
            double sin = Math.sin(heading);
            double cos = Math.cos(heading);
            double dx = sin * step;
            double dy = cos * step;
            posX += dx;
            posY += dy;
            if (tickCount > 0) {
                distance += Math.hypot(dx, dy);
            }
            // nextLong(-100, 100) excludes 100, so a normal frame adds 900 to 1099 ms.
            nextTime += 1000L + random.nextLong(-100L, 100L);
        }
        // Accuracy and altitude take a random walk on every frame, halts and gaps included,
        // clamped to 3–18 and 120–260.
        accuracy = RangesKt.coerceIn(accuracy + (random.nextDouble() - 0.5) * 2.0, 3.0, 18.0);
        altitude = RangesKt.coerceIn(altitude + (random.nextDouble() - 0.5) * 1.5, 120.0, 260.0);
        tickCount += 1;
        // Projects the planar offset onto the map around the origin, refining the scale once.
        GeoPoint position = origin;
        double radius = Math.hypot(posX, posY);
        // At the origin itself no projection is done and origin is returned unchanged.
        if (radius != 0.0) {
            double bearing = Math.atan2(posX, posY);
            position = GeoMath.destinationByArc(position, bearing, radius / DistanceUtil.scaleBetween(position,
                    GeoMath.destinationByArc(position, bearing, radius / DistanceUtil.metersPerDegree(position.latitude))));
        }
        double recorded = gap || halt ? 0.0 : step;
        // About 2% of frames carry no pressure value. The others use 1013.25 − 0.12·altitude, so
        // an altitude of 180 gives 991.65.
        Float baro = random.nextDouble() < 0.02 ? null : Float.valueOf((float) (1013.25 - altitude * 0.12));
        return new SessionTrackPoint(
                timestamp,
                position.latitude,
                position.longitude,
                nextTime,
                gap,
                halt,
                Float.valueOf((float) accuracy),
                Float.valueOf((float) recorded),
                Float.valueOf(0.5f),
                null,
                0,
                baro,
                3073
        );
    }

    /**
     * Jumps amount metres in a uniformly random direction and picks a new random heading. It stops
     * the walker and clears any pause, and draws a new target speed and countdown, so the
     * following frames ramp up from rest.
     */
    public final void jitter(double amount) {
        double angle = random.nextDouble(0.0, Math.PI * 2.0);
        posX += Math.sin(angle) * amount;
        posY += Math.cos(angle) * amount;
        heading = random.nextDouble(0.0, Math.PI * 2.0);
        speed = 0.0;
        targetSpeed = randomHeading();
        retargetTicks = random.nextInt(35, 121);
        paused = false;
        pauseTicks = 0;
    }

    // Bit 4 of defaultsMask selects the default origin.
    public PositionSimulator(Random random, long startTime, GeoPoint origin, int defaultsMask) {
        // Uses a random initial heading, stops allowed, SpeedDefaults.SPEED_RANGE, a maxTurn of
        // 0.3, a maxStep of 0.45 and no bounds. The heading is drawn before the main constructor's
        // own draws, which shifts the rest of the random sequence.
        this(random, startTime, (defaultsMask & 4) != 0 ? CityGeometry.origin : origin, random.nextDouble(0.0, Math.PI * 2.0),
                true, SpeedDefaults.SPEED_RANGE, 0.3, 0.45, null);
    }
}

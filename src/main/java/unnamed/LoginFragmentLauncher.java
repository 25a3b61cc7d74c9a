package unnamed;

import android.content.Intent;
import android.os.Bundle;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.util.LoginManagerResultReceiver;
import de.galveno.FussballDE.util.UserLoginManager;
import de.galveno.egmmobil.lib.LoginFragmentActivity;

/**
 * Opens the login screen (LoginFragmentActivity) from the main screen, and starts the sign-in
 * provider's browser step for the KeyCloak activities. The instance side is the base of the curve
 * fits (SplineCurve): a value, or all values into an array, and the slope at t.
 */
public abstract class LoginFragmentLauncher {
    /**
     * A match URL to open after the login instead of the start page (read by MainStartupAction).
     */
    public static boolean hasPendingUrl;
    public static String pendingUrl;

    public abstract double interpolate(double t);

    public abstract void interpolateFloats(double t, float[] array);

    public abstract void interpolateDoubles(double[] array, double t);

    public abstract double derivative(double t);

    public abstract void derivativeInto(double[] array, double t);

    public abstract double[] getKnots();

    /**
     * A null bundle opens the login screen without other arguments. The login screen's outcome goes
     * to the receiver the drawer's login hands it (UserLoginManager.login).
     */
    public static void open(Bundle bundle) {
        Bundle extras = bundle != null ? bundle : new Bundle();
        MainActivity activity = MainActivity.instance;
        extras.putParcelable("callback", new LoginManagerResultReceiver(UserLoginManager.getInstance(), activity, !NetworkRequester.getInstance(activity).isAuthenticated()));
        showLogin(extras);
    }

    /**
     * The bundle becomes the extras LoginFragmentActivity reads: "callback" (a ResultReceiver for
     * the outcome) and "selectedFragmentCode" (the screen to show, LOGIN when missing).
     */
    public static void showLogin(Bundle bundle) {
        MainActivity activity = MainActivity.instance;
        Intent intent = new Intent(activity, LoginFragmentActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The browser step (action) needs the sign-in configuration that FBDEApp sets up; without it
     * the step is given up through onError, which ends the calling activity as cancelled.
     */
    public static void start(Runnable action, Runnable onError) {
        if (AppSessionController.pendingInstance == null || AppSessionController.cachedInstance == null) {
            onError.run();
            return;
        }
        action.run();
    }

    /**
     * Measures a shape's outline: its features' cubics in order, each given the share of the whole
     * measure it covers as outline progress. A corner's progress is the middle of its middle cubic.
     */
    public static MeasuredShape measurePolygon(CenterAngleMeasure measurer, ConsentStart polygon) {
        java.util.ArrayList cubics = new java.util.ArrayList<>();
        java.util.ArrayList<ConsentEntry> featureToCubic = new java.util.ArrayList<>();
        for (Object item : polygon.features) {
            ShapeFeature feature = (ShapeFeature) item;
            for (int i = 0; i < feature.cubics.size(); i++) {
                if (feature instanceof CornerFeature && i == feature.cubics.size() / 2) {
                    featureToCubic.add(new ConsentEntry(feature, cubics.size()));
                }
                cubics.add(feature.cubics.get(i));
            }
        }
        float[] measures = new float[cubics.size() + 1];
        for (int i = 0; i < cubics.size(); i++) {
            float measure = measurer.measureCubic((CubicCurve) cubics.get(i));
            if (measure < 0.0F) {
                throw new IllegalArgumentException("Measured cubic is expected to be greater or equal to zero");
            }
            measures[i + 1] = measures[i] + measure;
        }
        float totalMeasure = measures[measures.length - 1];
        androidx.collection.MutableFloatList outlineProgress = new androidx.collection.MutableFloatList(measures.length);
        for (float measure : measures) {
            outlineProgress.add(measure / totalMeasure);
        }
        java.util.ArrayList features = new java.util.ArrayList<>();
        for (ConsentEntry entry : featureToCubic) {
            int index = (Integer) entry.second;
            features.add(new ProgressFeature(MathUtils.positiveModulo((outlineProgress.get(index) + outlineProgress.get(index + 1)) / 2.0F, 1.0F), entry.first));
        }
        return new MeasuredShape(measurer, features, cubics, outlineProgress);
    }
}

/*
 * Drives an Activity's requested screen orientation from accelerometer readings. A listener turns
 * each sensor event into a 0–359 tilt angle, or -1 when the tilt is too small, and posts it as
 * message 888 to a handler. The handler requests landscape, reverse landscape, portrait or sensor
 * orientation and records the result in the shared portrait flag. toggleOrientation forces an
 * orientation and swaps in a second listener, which waits until the device is physically turned to
 * match before re-registering the first. startListening must run before any message or toggle,
 * because both use the activity it stores.
 */
package com.zalronix.fakao.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class SensorOrientation {

    /**
     * 180 divided by pi, converting the atan2 result from radians to degrees.
     */
    private static final float RADIANS_TO_DEGREES = 57.29578F;

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile SensorOrientation instance;

    /**
     * Null until startListening sets it, yet the handler and toggleOrientation dereference it.
     */
    private Activity activity;

    private SensorManager sensorManager;
    private Sensor accelerometer;

    /**
     * A second handle on the same sensor service; gravitySensor is also the default accelerometer,
     * so both listeners read the same sensor.
     */
    private SensorManager gravitySensorManager;
    private Sensor gravitySensor;

    /**
     * Orientation last requested by this class, starting as portrait; each handler branch flips it
     * only when the request actually changes, so repeated readings in one band do not re-request.
     */
    private boolean portrait = true;

    private HandlerSensorListener handlerListener;

    private GravitySensorListener gravityListener;

    private SensorOrientation(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Field initializers run before this constructor body, so orientationHandler already
        // exists here and the listener never receives null.
        handlerListener = new HandlerSensorListener(orientationHandler);

        gravitySensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gravitySensor = gravitySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gravityListener = new GravitySensorListener();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static SensorOrientation getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorOrientation.class) {
                if (instance == null) {
                    instance = new SensorOrientation(context);
                }
            }
        }
        return instance;
    }

    /**
     * Applies the screen orientation for the angles posted by {@link HandlerSensorListener}
     */
    private Handler orientationHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {

            // 888 is the message code HandlerSensorListener posts, and arg1 carries its angle.
            if (msg.what == 888) {
                int orientation = msg.arg1;

                // The bands are exclusive at 45, 135, 225 and 315, and 0 and -1 match none of
                // them, so those readings leave the orientation unchanged. Example: angle 90 while
                // portrait requests reverse landscape and clears portrait; a second reading of 90
                // then does nothing.
                if (orientation > 45 && orientation < 135) {
                    if (portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        portrait = !portrait;
                    }
                } else if (orientation > 135 && orientation < 225) {
                    if (!portrait) {
                        // Upside-down readings return rotation to the system's own sensor choice
                        // instead of forcing a fixed orientation.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        portrait = !portrait;
                    }
                } else if (orientation > 225 && orientation < 315) {
                    if (portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        portrait = !portrait;
                    }
                } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {
                    if (!portrait) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait = !portrait;
                    }
                }
            }
        }
    };

    /**
     * Starts only the auto-rotate listener; the gravity listener is started only from
     * toggleOrientation.
     */
    public void startListening(Activity activity) {
        this.activity = activity;
        sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Unregisters both listeners, because either one may be active depending on whether a toggle
     * is still waiting.
     */
    public void stopListening() {
        sensorManager.unregisterListener(handlerListener);
        gravitySensorManager.unregisterListener(gravityListener);
    }

    /**
     * 切换横竖屏
     */
    public void toggleOrientation() {
        // Stops auto-rotation so the next reading cannot undo the forced orientation, then starts
        // the gravity listener, which restores auto-rotation once the device matches.
        sensorManager.unregisterListener(handlerListener);
        gravitySensorManager.registerListener(gravityListener, gravitySensor, SensorManager.SENSOR_DELAY_UI);

        if (portrait) {
            portrait = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            portrait = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public boolean isPortrait() {
        return this.portrait;
    }

    public class HandlerSensorListener implements SensorEventListener {

        public static final int UNKNOWN_ANGLE = -1;
        private static final int STATE_PORTRAIT = 0;
        private static final int STATE_LANDSCAPE = 1;
        private static final int STATE_REVERSE = 2;
        private Handler handler;

        public HandlerSensorListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            final float x = -values[0];
            final float y = -values[1];
            final float z = -values[2];
            int angle;
            // An angle is computed only when the horizontal part of gravity is at least half the
            // vertical part. A phone lying flat, with x = y = 0 and z = -9.8 after negation, gives
            // 0 >= 96.04, which is false, so UNKNOWN_ANGLE is sent. Held upright, with y = -9.8
            // and x = 0, atan2(9.8, 0) is 90 and the angle is 0. Lying on its side with x = -9.8,
            // atan2(0, -9.8) is 180, giving -90, which normalises to 270.
            if ((x * x + y * y) * 4 >= z * z) {
                float fangle = (float) Math.atan2(-y, x) * RADIANS_TO_DEGREES;
                angle = 90 - (int) Math.round(fangle);
                // normalize to 0 - 359 range
                while (angle >= 360) {
                    angle -= 360;
                }
                while (angle < 0) {
                    angle += 360;
                }
            } else {
                angle = UNKNOWN_ANGLE;
            }
            if (handler != null){
                // Every event is posted, including UNKNOWN_ANGLE, which matches no handler band.
                handler.obtainMessage(888, angle, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    }

    /**
     * Active only between toggleOrientation and the device reaching the forced orientation; it
     * never requests an orientation itself.
     */
    public class GravitySensorListener implements SensorEventListener {
        public static final int UNKNOWN_ANGLE = -1;
        private static final int STATE_PORTRAIT = 0;
        private static final int STATE_LANDSCAPE = 1;
        private static final int STATE_REVERSE = 2;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            final float x = -values[0];
            final float y = -values[1];
            final float z = -values[2];
            int angle;
            if ((x * x + y * y) * 4 >= z * z) {
                float fangle = (float) Math.atan2(-y, x) * RADIANS_TO_DEGREES;
                angle = 90 - (int) Math.round(fangle);
                // normalize to 0 - 359 range
                while (angle >= 360) {
                    angle -= 360;
                }
                while (angle < 0) {
                    angle += 360;
                }
            } else {
                angle = UNKNOWN_ANGLE;
            }

            // once the device matches the manually chosen orientation, hand control back to the handler listener
            if (angle > 225 && angle < 315) {
                if (!portrait) {
                    sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    gravitySensorManager.unregisterListener(gravityListener);
                }
            } else if ((angle > 315 && angle < 360) || (angle > 0 && angle < 45)) {
                if (portrait) {
                    sensorManager.registerListener(handlerListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
                    gravitySensorManager.unregisterListener(gravityListener);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }
}

/*
 * Holds one process-wide text factor: _process_globals must run first to set the reference
 * diagonal (about 3.606 inches) and the factor 1, which _setrate then recomputes from the screen
 * size and _getscaleds returns.
 */
package frases.de.natal;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module scale: the factor by which text sizes grow with the screen. It is 1 on the reference
 * phone screen (320 x 480 dip) and follows the screen's diagonal at the set rate.
 */
public class scale {
public static double _refdiagonal = 0;
public static double _scaleds = 0;
public static String  _process_globals() throws Exception{
// The reference diagonal in inches, at 160 dip to the inch.
_refdiagonal = Math.hypot(320, 480) / 160;
_scaleds = 1;
return "";
}
/**
 * Rate 0 keeps the factor at 1; rate 1 makes it proportional to the diagonal.
 */
public static String  _setrate(BA _ba,double _rate) throws Exception{
// Example: rate 0.5 on a 7.21-inch screen gives 1 + 0.5 × (2 − 1) = 1.5; the rate is not clamped.
_scaleds = 1 + _rate * (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize() / _refdiagonal - 1);
return "";
}
public static double  _getscaleds(BA _ba) throws Exception{
return _scaleds;
}
}

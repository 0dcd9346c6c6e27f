package anywheresoftware.b4a.objects;

import android.view.View;

/** Replacement of B4A's wrapper of any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}

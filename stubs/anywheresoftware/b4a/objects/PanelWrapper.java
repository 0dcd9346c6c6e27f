package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

/** Replacement of B4A's Panel: a BALayout holding other views. */
public class PanelWrapper extends ViewWrapper<BALayout> {
}

// Stand-in: Compose material's RippleHostView (Compose is not in the build); resetPressed() ends the pressed state.
package androidx.compose.material.ripple;

public class RippleHostView {
    public boolean pressed;

    public static void resetPressed(RippleHostView view) {
        view.pressed = false;
    }
}

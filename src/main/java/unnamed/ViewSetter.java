package unnamed;

/**
 * Which view property an AnimationUpdateListener sets to the animated value: 13 translationX, 14
 * translationY, 15 scale (x and y), any other kind alpha.
 */
public final class ViewSetter {
    public final int kind;

    public ViewSetter(int kind) {
        this.kind = kind;
    }
}

package document;

/** One effect style of a theme's format scheme: its effects and its 3D scene and shape, each null when not given. */
public class EffectStyle {
    public EffectParts effects;
    public EffectParts scene3d;
    public EffectParts shape3d;
}

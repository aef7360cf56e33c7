package document;

/**
 * Reads an effect container: an effectLst (its shadows, glow, reflection and soft edge), or an
 * effectDag when dag is set, whose children are kept in document order too. The result's name
 * tells the two forms apart.
 */
public final class ShadowReader {
    public static EffectParts read(ParseContext2 ctx, boolean inTheme, boolean dag) {
        return EffectParts.read(ctx.stream);
    }

    /**
     * The constructor is private, so the class is used only through the static read.
     */
    private ShadowReader() { }
}

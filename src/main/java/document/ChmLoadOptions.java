package document;

/** Options for loading a compiled HTML help (CHM) archive. */
public class ChmLoadOptions extends LoadOptions {
}

package app.util;

/** A relationship of a package part: its id, type, target and whether the target lies outside the package. */
public class PartEntry extends util.Relationship {
}

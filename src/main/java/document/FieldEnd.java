package document;

public abstract class FieldEnd extends Node2 {
    public int fieldIndex;

}

package document;

public interface Holder {
}

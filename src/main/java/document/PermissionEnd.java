package document;

public class PermissionEnd {
}

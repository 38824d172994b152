package ome.conditions;

/**
 * Thrown when the library is used in a way it does not allow, such as updating a collection that
 * is null.
 */
public class ApiUsageException extends RuntimeException
{
    private static final long serialVersionUID = 3221229761L;

    public ApiUsageException(String message)
    {
        super(message);
    }
}

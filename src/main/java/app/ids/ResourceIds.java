/*
 * Holds one int identifier, set during class initialization, so readers never inline it.
 */
package app.ids;

public final class ResourceIds
{
    private ResourceIds()
    {
    }

    public static final class Id
    {
        public static final int id;

        static
        {
            id = 2131362735;
        }

        private Id()
        {
        }
    }

}

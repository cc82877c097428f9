/*
 * Wraps a non-null object as an m key: b feeds the bytes of its toString, encoded with m.a_3, into
 * a digest, while equals and hashCode use the wrapped object's own.
 */
package app.cache.key;

import d.c.a.m.m;

import java.security.MessageDigest;

public final class ObjectKey implements m {
    public final Object object;

    public ObjectKey(Object obj) {
        // Rejecting null here lets every later method call the object without a check.
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = obj;
    }

    @Override // d.c.a.m.m
    public void b(MessageDigest messageDigest) {
        // Only the string form is digested, so objects with equal strings give equal digests even
        // when equals says otherwise.
        messageDigest.update(this.object.toString().getBytes(m.a_3));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }
}

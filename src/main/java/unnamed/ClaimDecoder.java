/*
 * Exposes one JSON tree node as a claim value. asObject passes the node to Gson through a new
 * JsonTreeNodeReader, with a type token for DFBAuthApi$FederatedIdentity. asString gives the text
 * of a primitive node. A JsonTreeNull node yields null from asObject without reaching Gson.
 */
package unnamed;

import com.google.gson.Gson;

import de.galveno.lib.oauth.DFBAuthApi$FederatedIdentity;

public final class ClaimDecoder extends ClaimValue {
    public final JsonTreeNode claim;

    public ClaimDecoder(JsonTreeNode claim) {
        this.claim = claim;
    }

    @Override
    public final Object asObject() {
        JsonTreeNode claim = this.claim;
        try {
            // A null claim throws NullPointerException here, and that exception is not a
            // JsonDecodeFailure, so it is not wrapped.
            claim.getClass();
            if (claim instanceof JsonTreeNull) {
                return null;
            }
            Gson gson = new Gson();
            x96 type = x96.get(DFBAuthApi$FederatedIdentity.class);
            // Reader walking the claim's JSON tree
            JsonTreeNodeReader reader = new JsonTreeNodeReader(JsonTreeNodeReader.UNREADABLE_READER);
            reader.stack = new Object[32];
            reader.stackSize = 0;
            reader.pathNames = new String[32];
            reader.pathIndices = new int[32];
            // The 32-slot arrays start with an empty stack, so the pushed claim is the reader's
            // only entry.
            reader.push(claim);
            return gson.a(reader, type);
        } catch (JsonDecodeFailure e) {
            throw new IllegalCardTypeException("Failed to decode claim as " + DFBAuthApi$FederatedIdentity.class.getSimpleName(), e);
        }
    }

    @Override
    public final String asString() {
        JsonTreeNode claim = this.claim;
        claim.getClass();
        // Any node that is not a JsonTreePrimitive gives null.
        if (!(claim instanceof JsonTreePrimitive)) {
            return null;
        }
        return claim.asString();
    }
}

/*
 * Builds a GL program from vertex and fragment shader source and makes it current. The constructor
 * compiles and attaches each shader through addShader, links the program, checks the link status
 * and only then calls glUseProgram. A failed compile or link throws ShaderException with GL's info
 * log. All calls need a current GL context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * A GL program built from a vertex and a fragment shader's source, and made the current one.
 */
public final class ShaderProgram {
    public final int programId;

    public ShaderProgram(String vertexShaderGlsl, String fragmentShaderGlsl) throws ShaderException {
        this.programId = GLES20.glCreateProgram();
        addShader(this.programId, GLES20.GL_VERTEX_SHADER, vertexShaderGlsl);
        addShader(this.programId, GLES20.GL_FRAGMENT_SHADER, fragmentShaderGlsl);
        GLES20.glLinkProgram(this.programId);
        // The array starts at GL_FALSE, so a query that writes nothing is treated as a failed
        // link.
        int[] linkStatus = {GLES20.GL_FALSE};
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            throw new ShaderException("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId));
        }
        GLES20.glUseProgram(this.programId);
    }

    /**
     * Compiles one shader of the given type and attaches it to the program; a compile failure
     * throws before anything is attached.
     */
    private static void addShader(int programId, int type, String glsl) throws ShaderException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, glsl);
        GLES20.glCompileShader(shader);
        int[] result = {GLES20.GL_FALSE};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            // The message holds GL's compile log followed by the full source that failed.
            throw new ShaderException(GLES20.glGetShaderInfoLog(shader) + ", source: " + glsl);
        }
        GLES20.glAttachShader(programId, shader);
        // Under GL rules, deleting an attached shader only marks it; GL frees it once the program
        // no longer uses it.
        GLES20.glDeleteShader(shader);
    }

    /**
     * GL returns -1 when the linked program has no active attribute of that name.
     */
    public int getAttribLocation(String name) {
        return GLES20.glGetAttribLocation(this.programId, name);
    }
}

/*
 * Single-method contract that maps one ResultData to another ResultData.
 */
package unnamed;

public interface ResultTransformer {
    ResultData transform(ResultData data);
}

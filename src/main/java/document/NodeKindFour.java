/*
 * Options type that always reports kind 4 through getKind.
 */
package document;

public final class NodeKindFour extends BaseOptions {

   @Override
   public final int getKind() {
      return 4;
   }

}

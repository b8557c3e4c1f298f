/*
 * Declares 108 text accessors, text001 through text108, and each returns a String. Most take no
 * arguments. The others take one to four String, long, int or boolean values, so the returned text
 * may depend on them. The numbering is the only thing that tells the accessors apart, so callers
 * must pick the exact method for each piece of text.
 */
package unnamed;

/**
 * Package-private, so only types in package unnamed can implement or refer to it.
 */
interface AppMessages {
   String text001();

   String text002(String first, String second);

   String text003();

   String text004(String first, String second, String third);

   String text005();

   String text006();

   String text007();

   String text008();

   String text009();

   String text010();

   String text011();

   String text012();

   String text013(String value);

   String text014();

   String text015();

   String text016();

   String text017();

   String text018();

   String text019();

   String text020();

   String text021();

   String text022();

   String text023();

   String text024();

   String text025();

   String text026();

   String text027(String value);

   String text028();

   String text029();

   String text030();

   String text031();

   String text032();

   String text033();

   String text034();

   String text035(long amount);

   String text036();

   String text037(boolean flag);

   String text038(String first, String second);

   String text039();

   String text040();

   String text041();

   String text042(long amount);

   String text043();

   String text044();

   String text045(String value);

   String text046();

   String text047(int count);

   String text048();

   String text049();

   String text050();

   String text051();

   String text052();

   String text053();

   String text054();

   String text055();

   String text056();

   String text057(long amount);

   String text058();

   String text059();

   String text060();

   String text061();

   String text062(String value);

   String text063();

   String text064(boolean flag);

   String text065(String value);

   String text066();

   String text067(String value);

   String text068(int count);

   String text069();

   String text070();

   String text071();

   String text072();

   String text073();

   String text074();

   String text075(String value);

   /**
    * The only accessor with four parameters, and the only one that mixes String and boolean
    * arguments.
    */
   String text076(String first, String second, boolean flag, String third);

   String text077();

   String text078();

   String text079();

   String text080();

   String text081();

   String text082();

   String text083();

   String text084();

   String text085();

   String text086();

   String text087();

   String text088();

   String text089();

   String text090(long amount);

   String text091();

   String text092();

   String text093();

   String text094(String value);

   String text095();

   String text096(long amount);

   String text097();

   String text098();

   String text099();

   String text100();

   String text101();

   String text102();

   String text103();

   String text104();

   String text105();

   String text106();

   String text107();

   String text108();
}

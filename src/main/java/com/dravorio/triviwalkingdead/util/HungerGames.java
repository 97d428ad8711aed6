/*
 * Holds the quiz content for five levels as static string arrays. Each level has four arrays that
 * line up by index: the question, an option string, the displayed answer, and the same answer with
 * spaces removed. Level two has eleven entries in each of its arrays, and every other level has
 * ten. Code indexing a level must therefore use that level's own lengths.
 */
package com.dravorio.triviwalkingdead.util;

/**
 * Has only static array fields and no methods, so all readers share one copy for the whole
 * process.
 */
public class HungerGames {

	/******************************************
	 * Level name : Game level one
	 ******************************************/

	public static String[] questionArrayLevel1 = { "How many children did Carol loose?",
			"Name the T.V station that turned down Walking dead because they considered it to be violent.",
			"By whom was Daryl shot?",
			"By whom was Lori informed about the highway accident in which Rick was involved?",
			"Who used to be a pizza delivery boy?",
			"Who ended up handcuffed on the top of the building?",
			"Who said,\"This isn't a democracy anymore.\"",
			"What was the name of Andrea's sister?",
			"On which month was the game released for XBOX one?",
			"Originally how many people were there?" };

	/**
	 * Entry i belongs with questionArrayLevel1[i], so these must stay in the same order as the
	 * questions.
	 */
	public static String[] optionArrayLevel1 = { "swhlraeestpedf", "tgbcedklvhpodf",
			"abkavndkqersdd", "eshcayhminthdd", "pairefngdndyle", "pehlMerlearsdd", "swhlraeestRick",
			"swhlAmyestpedf", "sOctoberstpedf", "swhigaeestpedf" };

	/**
	 * No level one answer contains a space, so answerArrayLevel1_check holds the same ten strings
	 * in the same order.
	 */
	public static String[] answerArrayLevel1 = { "Three", "HBO", "Andrea", "Shane", "Glen",
			"Merle", "Rick", "Amy", "October", "Eight" };

	//Without spaces
	public static String[] answerArrayLevel1_check = { "Three", "HBO", "Andrea", "Shane", "Glen", "Merle", "Rick",
			"Amy", "October", "Eight" };

	/*****************************************
	 * Level name : Game level two
	 *****************************************/

	public static String[] questionArrayLevel2 = { "For what time period was Lee sentenced?",
			"Who wrote Episode 3?", "By whom was Lee actually killed?", "Which class did Lee teach?",
			"What was the age of Clementine in the 4th episode?",
			"By whom was the stranger's voice made?", "Who searched for Clementine?",
			"What's the name of the largest survival camp?", "What is Rick's full name?",
			"What is Daryl's favorite weapon?", "Who was the cheapest cameo in Episode 1?" };

	/**
	 * Eleven entries, matching the eleven level two questions. Adding a question means adding an
	 * entry at the same index in all four level two arrays.
	 */
	public static String[] optionArrayLevel2 = { "pLifecadrqeyqw", "manVanaeSeanas", "mentetineClenb",
			"gdfcdHistorydf", "gdfcnistorydne", "onyowAnthdoLam", "Gukceelkmespet", "otlignliaenwro",
			"mesRickdrqerig", "cruttosyspubow", "swhlraeestpnng" };

	/**
	 * Four answers here contain spaces, and the matching _check entry drops them. For example,
	 * index 1 "Sean Vanaman" becomes "SeanVanaman" and index 8 "Rick Grimes" becomes "RickGrimes".
	 */
	public static String[] answerArrayLevel2 = { "Life", "Sean Vanaman", "Clementine", "History", "Nine",
			"Anthony Lam", "Luke Pete", "Wellington", "Rick Grimes", "Crossbow", "Glenn" };
	
	//Without spaces
	public static String[] answerArrayLevel2_check = { "Life", "SeanVanaman", "Clementine", "History", "Nine",
			"AnthonyLam", "LukePete", "Wellington", "RickGrimes", "Crossbow", "Glenn" };


	/*****************************************
	 * Level name : Game level Three
	 *****************************************/

	public static String[] questionArrayLevel3 = { "What is this television series based on?",
			"On which state does it take place?",
			"Whom does Glenn take down to the sewers when Jaqui was talking about the building?",
			"Where do Andrea and Amy's parents live?", "What is Beth, Maggie and Hershel's last name?",
			"Inside the barn what did Patricia fed the walkers?",
			"By whom was Carol saved when the walkers over ran the farm?",
			"How many humans died during season two?",
			"The red Dodge Charger used in the show is a shot at what other television show?",
			"Who saved Judith from the prison after The Governor attacked them?" };

	/**
	 * Ten option strings, one per level three question, in question order.
	 */
	public static String[] optionArrayLevel3 = { "cwpmcacnoipsdf", "dgsigehoprcaas", "mkocrdalheskzx",
			"ocrtkilscdafas", "sredgcensredaa", "acdhixcdkdenqw", "pacyxrhdnlopwe", "mntidfncsegswe",
			"braneabkigdccv", "ayrkeycevsethj" };

	/**
	 * Only index 8, "Breaking Bad", contains a space, so it is the only entry that differs from
	 * answerArrayLevel3_check.
	 */
	public static String[] answerArrayLevel3 = { "Comics", "Georgia", "Morales", "Florida", "Greene",
			"Chicken", "Daryl", "Nine", "Breaking Bad", "Tyreese" };
	
	
	//Without spaces
	public static String[] answerArrayLevel3_check = { "Comics", "Georgia", "Morales", "Florida", "Greene",
			"Chicken", "Daryl", "Nine", "BreakingBad", "Tyreese" };

	/*****************************************
	 * Level name : Game level Four
	 *****************************************/

	public static String[] questionArrayLevel4 = {
			"Who's boyfriend is Jimmy?",

			"Who claims to have worked on the human genome project?",

			"Who leads the walkers out of Greene's barn?",
			"While following the barn massacre where did Hershel go?",
			"Who did Rick hallucinate seeing during one of the attacks that took place on Woodbury?",
			"What's the name of the governor's daughter?",
			"Who says the famous line, 'IN this life now.You will or you die.'",
			"What does Carl look at right before he got shot during Season 2?",
			"In the premier of season 4, how long did the group survive without any accidents?",
			"Who killed Lizzy?" };

	/**
	 * Ten entries in question order; entry 8 pairs with the numeric answer "30 days".
	 */
	public static String[] optionArrayLevel4 = { "cetacnoibpshqw", "nudsaeeedsgkwe", "hjacnsfuyteder",
			"dsadavbbfgrsty", "acndfesfddshyu", "nscnpwpyeffgui", "oecrtnsgosrvoi", "cedfgdeerpqruy",
			"3d1a2y0s456756", "hkcpacrmofglcl" };

	/**
	 * "Shane" appears at both index 2 and index 4, because each entry answers the question at its
	 * own position. Index 8, "30 days", becomes "30days" in the _check array.
	 */
	public static String[] answerArrayLevel4 = { "Beth", "Eugene", "Shane", "Bar", "Shane", "Penny",
			"Governor", "Deer", "30 days", "Carol" };
	
	
	//Without spaces
	public static String[] answerArrayLevel4_check = { "Beth", "Eugene", "Shane", "Bar", "Shane", "Penny",
			"Governor", "Deer", "30days", "Carol" };

	/*****************************************
	 * Level name : Game level Five
	 *****************************************/

	public static String[] questionArrayLevel5 = {
			"Whom did the Governor introduce himself as \"The chamber family\"?",
			"Which character ended up dying first?",
			"After leaving the hospital, who was the first living man encountered by Rick?",
			"What is the last name of Glenn?",
			"What type of flower did Daryl give to Carol during season 2?",
			"Who killed Shane as soon as he became a walker?",
			"What is the name of the wife of Morgan Jones?",
			"What is the name of the man who ended up shooting Carl?",
			"Now on which channel is Walking Dead featured?",
			"What is the name of the guy who found Rick outside his house in Season 1?" };

	/**
	 * Ten option strings for level five, kept in question order.
	 */
	public static String[] optionArrayLevel5 = { "ceatarinpbshqw", "etarinpdbshkas",
			"rtgmczxaohfnas", "pqrhddejhefgsd", "roscsthfererdf", "bcacdrslpgptfg",
			"edfdnjnfbypohj", "tdzsicocxsrdjk", "adsamdsacdfglk", "mcorgpbacrqnlm" };

	/**
	 * "Morgan" is the answer at both index 2 and index 9, and each copy belongs to its own
	 * question.
	 */
	public static String[] answerArrayLevel5 = { "Brian", "Ed", "Morgan", "Rhee", "Rose", "Carl",
			"Jenny", "Otis", "AMC", "Morgan" };
	
	/**
	 * Identical to answerArrayLevel5, since no level five answer contains a space and removing
	 * spaces changes nothing.
	 */
	public static String[] answerArrayLevel5_check = { "Brian", "Ed", "Morgan", "Rhee", "Rose", "Carl",
			"Jenny", "Otis", "AMC", "Morgan" };

}

/*
 * Carries one article's title, text, image link, detail link, publication date and rubric. All six
 * values are set once by the constructor and only getters are exposed, so callers cannot change an
 * instance through its own methods.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Date;

@JsonInfo(descriptionKey = "portalapp.AppArticle1")
public class AppArticle1 implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_title")
	private String title;
	
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_text")
	private String text;
	
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_imageUrl")
	private String imageUrl;
	
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_detailUrl")
	private String detailUrl;
	
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_publicationDate")
	private Date publicationDate;
	
	@JsonInfo(descriptionKey = "portalapp.AppArticle1_rubric")
	private String rubric;


	/**
	 * Five String parameters surround one Date, so swapping two string arguments still compiles
	 * and silently puts, for example, the image link into detailUrl. The Date reference is stored
	 * as given, so getPublicationDate returns that same object.
	 */
	public AppArticle1(String title,String text,String imageUrl,String detailUrl,Date publicationDate,String rubric)
	{
		super();
		this.title = title;
		this.text = text;
		this.imageUrl = imageUrl;
		this.detailUrl = detailUrl;
		this.publicationDate = publicationDate;
		this.rubric = rubric;
	}
	
	public String getDetailUrl() {
		return detailUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Date getPublicationDate() {
		return publicationDate;
	}

	public String getRubric() {
		return rubric;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}
}

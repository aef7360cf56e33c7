package document;

import app.util.CharUtil;
import app.util.ComparisonContext;
import app.util.ListUtil;
import app.util.Stack2;
import app.util.StringUtil2;
import java.util.ArrayList;

public abstract class TextBlock extends SpecBase
{
	@Override
	public boolean handleNode(SpecNode it)
	{
        byte type = it.getType();
        if(type != 12)
		{
			if(type == 13 || type == 22)
			{
				flushText();
				ListUtil.add(children, it.text);
				return true;
			}
			
			else
			{
				return super.handleNode(it);
			}
		}
		
		else 
		{
			appendChild(it);
			return true;
		}
	}
	
	
	public String toPlainText()
	{
		StringBuilder result = new StringBuilder();
		
		
		for(int i = 0; i < children.size(); i++)
		{
			if(((String)children.get(i)).length() > 0)
			{
				ListUtil.append(result, (String)children.get(i));
				if(i < children.size() - 1)
				{
					result.append('\u000b');
				}
			}
		}
		
		
		result.append('\f'); 
		return result.toString();
	}
	
	
	public void parseInline(ComparisonContext context)
	{
        int inlineStart;
        int markerLength;
        SpecNode parentNode;
		String line = toPlainText();
		ArrayList matchers = new ArrayList();
		InlineSpan currentMatcher;
		for(inlineStart = 0; inlineStart < line.length(); )
		{
			currentMatcher = new InlineSpan();
			if(!currentMatcher.tryParse(inlineStart, line))
			{
				if(!TextUtils.inRange(currentMatcher.errorIndex, currentMatcher.source))
				{
					break;
				}
				
				inlineStart = currentMatcher.errorIndex + 1;
			}
			else
			{
				ListUtil.add(matchers, currentMatcher);
				inlineStart += currentMatcher.getLength();
			}
		}
		
		HtmlWriter strippedBuffer = new HtmlWriter();
        for(Object obj : matchers) 
		{
            currentMatcher = (InlineSpan)obj;
            if(currentMatcher.delimiters == null) 
			{
                currentMatcher.delimiters = new ArrayList();
				for(inlineStart = 0; inlineStart < currentMatcher.markup.length(); inlineStart += markerLength)
				{
					char inlineChar = currentMatcher.markup.charAt(inlineStart);
					Delimiter node2;
                    switch (inlineChar) 
					{
						case '(':
							node2 = new ParenthesisMatcher(currentMatcher, inlineStart, 1, 0);
							break;

						case ')':
							node2 = new CloseParenDelimiter(currentMatcher, inlineStart, 1, 0);
							break;

						case '~':
							node2 = new TildeDelimiter(currentMatcher, inlineStart);
							break;

						case '*':
							node2 = new EmphasisDelimiter(currentMatcher, inlineStart, 1);
							break;

						case '_':
							node2 = new EmphasisDelimiter(currentMatcher, inlineStart, 0);
							break;

						case '<':
							node2 = new AngleDelimiter(currentMatcher, inlineStart, 1, 0);
							break;

						case '>':
							node2 = new AngleDelimiter(currentMatcher, inlineStart, 1, 1);
							break;

						case '!':
							node2 = new BangDelimiter(currentMatcher, inlineStart, 1);
							break;

						case '`':
							node2 = new CodeDelimiter(currentMatcher, inlineStart, Integer.MAX_VALUE);
							break;

						case '[':
							node2 = new OpenBracketDelimiter(currentMatcher, inlineStart, 1);
							break;

						case '^':
							node2 = new CaretDelimiter(currentMatcher, inlineStart, 1);
							break;

						case ']':
							node2 = new CloseBracketDelimiter(currentMatcher, inlineStart, 1);
							break;

						default:
							throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: "
									+ StringUtil2.format("Unexpected delimiter character '{0}'.", Character.valueOf(inlineChar)));
                        
                    }

					markerLength = node2.length();
                    ListUtil.add(currentMatcher.delimiters, node2);
                }
            }
			for(Object obj2 : currentMatcher.delimiters) 
			{
                Delimiter fragment = (Delimiter)obj2;
                if(fragment.isActive()) 
				{
                    strippedBuffer.insertAfter(fragment);
					strippedBuffer.moveTo(fragment);
                }
            }
		}
		
        strippedBuffer.reset();
        while (strippedBuffer.moveNext()) 
		{
            Delimiter fragment = (Delimiter)strippedBuffer.skipRemoved();
            Delimiter matcherFragment = null;
            if(fragment.isCloser()) 
			{
                matcherFragment = fragment;
            }
			else
			{
                fragment = (Delimiter)fragment.next;
                while (fragment != null) 
				{
                    if(fragment.isCloser()) 
					{
                        matcherFragment = fragment;
                        break;
                    }
                    fragment = (Delimiter)fragment.next;
                }
            }
			
            if(matcherFragment != null) 
			{
                strippedBuffer.ensureInList(matcherFragment);
                fragment = matcherFragment.findOpener();
                if(fragment != null) 
				{
                    fixDelimiters(fragment, matcherFragment, strippedBuffer);
                    if(fragment.getKind() == 8) 
					{
						processEmphasis((ParenthesisMatcher)fragment, strippedBuffer);
                    }
                }
            }
        }
		
        strippedBuffer.reset();
        Stack2 parentStack = new Stack2();
        Delimiter previousDelim = null;
        while(strippedBuffer.moveNext()) 
		{
            Delimiter fragment = (Delimiter)strippedBuffer.skipRemoved();
            if(fragment.isMatched()) 
			{
                if(previousDelim != null && previousDelim.getKind() == 10) 
				{
                    previousDelim = ((BangDelimiter)previousDelim).getTarget();
                }
				
                String textRun = substringBetween(line, previousDelim, fragment.getKind() == 11 ? ((CaretDelimiter)fragment).getBase() : fragment);
				textRun = TextUtils.unescape(textRun).toString();
                boolean isFirstRun = previousDelim == null;
                appendText(textRun, isFirstRun);
                if(fragment.precedes(fragment.partner)) 
				{
                    SpecNode fragmentNode = fragment.createNode();
					parentStack.push(fragmentNode);
                    if(!handleNode(fragmentNode)) 
					{
                        appendChild(fragmentNode);
                    }
                }
				else 
				{
                    parentNode = (SpecNode)parentStack.pop();
                    parentNode.open = false;
                    if(parentNode.getType() == 10) 
					{
						((ReferenceNode)parentNode).complete(context);
                    }
                }
                previousDelim = fragment;
            }
        }
		
		String tail = substringBetween(line, previousDelim, null);
        tail = TextUtils.unescape(tail).toString();
        boolean isFirstRun = previousDelim == null;
        appendText(tail, isFirstRun);
        this.children.clear();
        this.parseState = null;
        this.parseContext = null;
        this.text = null;
        this.parseBuffer = null;
        this.parseCache = null;
	}
	
	
	public final void appendText(String text, boolean isPendingText) 
	{
		if(!StringUtil2.hasText(text))
		{
			return;
		}
		
		
		byte parentType;
        SpecNode lastNode = findChild((byte)0);
		if(lastNode == null)
		{
	        parentType = getType();
        }
		else 
		{
            parentType = lastNode.getType();
        }
		
		if(parentType != 22 && parentType != 23 && parentType != 4) 
		{
            StringBuilder result = new StringBuilder();
            int spaceStartIdx = -1;
            int textStartIdx = -1;
            
			// Whitespace runs are kept only where they do not follow a line break
			inner : for(int idx = 0; ; idx++)
            {
				if(idx >= text.length())
				{
					textStartIdx = spaceStartIdx;
					break;
				}
				
                char c = text.charAt(idx);
				switch (c) 
				{
					case '\u000b':
						result.append(c);
						spaceStartIdx = -1;
						break;

					case '\f':
						break inner;

					default:
						if(CharUtil.isSpace(c)) 
						{
							if(spaceStartIdx == -1) 
							{
								spaceStartIdx = idx;
							}
						}
						else 
						{
							boolean mandSpaceRequired = spaceStartIdx == 0 && !isPendingText;
							mandSpaceRequired |=
								spaceStartIdx > 0 &&
								text.charAt(spaceStartIdx - 1) != '\u000b';
                            
							if(mandSpaceRequired) 
							{
								ListUtil.append(result, com.kwad.components.ad.feed.widget.s_2.h(idx, spaceStartIdx, spaceStartIdx, spaceStartIdx, text));
                            }

							result.append(c);
							spaceStartIdx = -1;
						}
						
						break;
                    
                }
            }
			
            if(textStartIdx == 0 && !isPendingText || textStartIdx > 0 && text.charAt(textStartIdx - 1) != '\u000b')
            {
                ListUtil.append(result, text.substring(textStartIdx, text.length() - textStartIdx + textStartIdx));
            }
			
            text = result.toString();
        } 
		
		
        boolean escapeMarkup = lastNode==null ? false : lastNode.getType()==8 || lastNode.findAncestor((byte)8)!=null;
        if (escapeMarkup) 
		{
            text = TextUtils.escape(text, TextUtils.escapeChars);
        }
		
        if(text.length() > 0)
		{
            SpecNode node = new SpecNode(SpecNode.TEXT, text);
            if(!handleNode(node))
			{
                appendChild(node);
            }
        }
	}
	
	
	public static String substringBetween(String line, Delimiter from, Delimiter to)
	{
		int fromIdx = from == null ? 0 : from.end + 1;
		int toIdx = to == null ? line.length() : to.start;
		int length = toIdx - fromIdx;
		if(length == 0)
		{
			return "";
		}
		
		
		if (length == line.length()) 
		{
			return line;
		}
		
		
		return line.substring(fromIdx, fromIdx + length);
	}
	
	
	public static void fixDelimiters(Delimiter opener, Delimiter closer, HtmlWriter buffer) 
	{
		Delimiter between = closer.pairWith(opener);
        if(between != null)
		{
            if(between.end < opener.start)
			{
				buffer.moveTo(opener);
				buffer.insertBefore(between);
			}
			else
			{
				buffer.moveTo(closer);
				buffer.insertAfter(between);
			}
			buffer.moveTo(closer);
        }
		
		
		Delimiter firstNode = opener.end < closer.start ? opener : closer;
        Delimiter lastNode = opener.end < closer.start ? closer : opener;
        for(Delimiter currentNode = (Delimiter)firstNode.next; currentNode != lastNode; currentNode = (Delimiter)currentNode.next) 
		{
            if(currentNode.isMatched() && currentNode.priority() < opener.minPriority()) 
			{
                currentNode.unpair();
            } 
        }
		
        if(opener.isMatched()) 
		{
            Delimiter s = opener.precedes(opener.partner) ? opener : opener.partner;
            Delimiter e = opener.precedes(opener.partner) ? opener.partner : opener;
            while(s.isMatched() && s.length() > opener.usedLength()) 
			{
                buffer.moveTo(s);
                s = s.split(opener.usedLength());
                buffer.insertBefore(s);
                buffer.moveTo(e);
                e = e.split(opener.usedLength());
                buffer.insertAfter(e);
                if(s.canPairWith(e)) 
				{
                    s.pairWith(e);
                }
				else 
				{
                    if(s.previous != null) 
					{
                        s.absorb((Delimiter)s.previous);
                    }
                    if(e.next != null) 
					{
                        e.absorb((Delimiter)e.next);
                    }
                }
                buffer.moveTo(e);
            }
        }
    }
	
	
	public static void processEmphasis(ParenthesisMatcher opener, HtmlWriter buffer)
	{
        Delimiter lastDelim;
        Delimiter tempNode;
		
		
        Delimiter previous = opener.previous;
        Delimiter firstDelim;
        if(previous == null || (firstDelim = (Delimiter)previous).getKind() != 7 || firstDelim.end + 1 != opener.start)
		{
            firstDelim = null;
            return;
        }
		
		
        Delimiter origFirstDelim = firstDelim.isMatched() ? 
                (firstDelim.partner.getKind() == 11 ? ((CaretDelimiter)firstDelim.partner).getBase() : firstDelim.partner) : firstDelim.findOpener();
		
		
        fixDelimiters(origFirstDelim, firstDelim, buffer);
		
		
        tempNode = (Delimiter)origFirstDelim.next;
        if(origFirstDelim.getKind() == 10)
		{
            tempNode = (Delimiter)tempNode.next;
        }
		
        while(tempNode != firstDelim) 
		{
            if(tempNode.isSkipped()) 
			{
                tempNode = (Delimiter)tempNode.next;
                continue;
            } 
			
            if(!tempNode.isCloser()) 
			{
                lastDelim = (Delimiter)tempNode.next;
                while (lastDelim != null) 
				{
                    if(lastDelim.isCloser()) 
					{
                        break;
                    }
                    lastDelim = (Delimiter)lastDelim.next;
                }
            } 
			else 
			{
				lastDelim = tempNode;
            }
			
            if(lastDelim == null || lastDelim.end >= firstDelim.start) 
			{
				break;
            }
			
			Delimiter innerOpener = lastDelim.findOpener();
            if(innerOpener != null && origFirstDelim.end < innerOpener.start) 
			{
                fixDelimiters(innerOpener, lastDelim, buffer);
                if(innerOpener.getKind() == 8) 
				{
					processEmphasis((ParenthesisMatcher)innerOpener, buffer);
                }
                tempNode = (Delimiter)lastDelim.next;
                continue;
            }
			
			
            tempNode = (Delimiter)tempNode.next;
        }
    }
	
	
	public TextBlock()
	{}
	

	
	public final ArrayList children = new ArrayList<>();

	// Laid out as a paragraph: the column it is in, its format, flow and list, its padding and
	// the kind of break it ends with (2 a page break).
	public BlockContainer container;
	public ParagraphFormat format;
	public TextDirection flow = TextDirection.LTR;
	public boolean list;
	public boolean bullet;
	public final Spacing padding = new Spacing();
	public int breakType;

	public BlockContainer getContainer()
	{
		return container;
	}

	public TextDirection getFlow()
	{
		return flow;
	}

	public boolean hasList()
	{
		return list;
	}

	public boolean hasBullet()
	{
		return bullet;
	}

	public Spacing getPadding()
	{
		return padding;
	}

	public int getBreakType()
	{
		return breakType;
	}
}

-- Local stand-in for Supabase written for this project: what Supabase itself provides and the app's
-- schema (src/main/sql/schema.sql) builds on, then the parts of the auth schema that only the
-- stand-in's Auth and Functions use. Loaded before src/main/sql/schema.sql; the roles are created
-- only when missing.

create extension if not exists pgcrypto;

do $$ begin
  if not exists (select 1 from pg_roles where rolname = 'anon') then create role anon nologin; end if;
  if not exists (select 1 from pg_roles where rolname = 'authenticated') then create role authenticated nologin; end if;
end $$;

-- ---------------------------------------------------------------------------------------------
-- auth: the users (as Supabase Auth keeps them) and auth.uid(), which reads request.jwt.claims
create schema if not exists auth;

create table auth.users(
  id uuid primary key default gen_random_uuid(),
  email text unique not null,
  encrypted_password text,
  email_confirmed_at timestamptz default now(),
  last_sign_in_at timestamptz,
  created_at timestamptz not null default now());

create function auth.jwt() returns jsonb language sql stable as
  $$ select coalesce(nullif(current_setting('request.jwt.claims', true), '')::jsonb, '{}'::jsonb) $$;
create function auth.uid() returns uuid language sql stable as
  $$ select nullif(auth.jwt()->>'sub', '')::uuid $$;
create function auth.role() returns text language sql stable as
  $$ select auth.jwt()->>'role' $$;

grant usage on schema auth to anon, authenticated;
grant execute on function auth.jwt(), auth.uid(), auth.role() to anon, authenticated;

-- ---------------------------------------------------------------------------------------------
-- the stand-in's own: refresh and one-time tokens, account deletion
create table auth.refresh_tokens(
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  user_id uuid not null references auth.users on delete cascade,
  revoked boolean not null default false,
  created_at timestamptz not null default now());

create table auth.one_time_tokens(
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  user_id uuid not null references auth.users on delete cascade,
  redirect_to text,
  created_at timestamptz not null default now(),
  used_at timestamptz);

-- account deletion for the delete-account function (not granted to clients):
-- groups the user created pass to their longest active manager or member, or go away with them
create function auth.delete_user(uid uuid) returns void language plpgsql security definer as $$
declare c record; heir uuid;
begin
  for c in select id from public.communities where created_by = uid loop
    select m.user_id into heir from public.community_members m
     where m.community_id = c.id and m.user_id <> uid and m.status = 'active'
     order by (m.role = 'member'), m.created_at limit 1;
    if heir is null then
      delete from public.communities where id = c.id;
    else
      update public.communities set created_by = heir where id = c.id;
      update public.community_members set role = 'owner' where community_id = c.id and user_id = heir;
    end if;
  end loop;
  delete from auth.users where id = uid;
end $$;
revoke all on function auth.delete_user(uuid) from public;

